// Stand-in for Google Play services' GoogleSignIn (a sign-in service, not rebuilt). The sign-in
// screen's result answers with the token of the setting "kome.google.token" (a system property),
// and with the cancelled status 12501 when none is set or the screen was left.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    public static final int SIGN_IN_CANCELLED = 12501;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String token = System.getProperty("kome.google.token", "");
        if (data == null || token.isEmpty()) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED));
        }
        return new Task<>(new GoogleSignInAccount(token), null);
    }
}
