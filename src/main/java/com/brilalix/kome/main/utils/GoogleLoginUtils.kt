/*
 * Runs Google sign-in through one lazily built shared instance. initGoogleSDK keeps the activity
 * and builds a client that requests an ID token for the configured server client id.
 * googleLoginIntent starts the sign-in screen under RC_SIGN_IN, and onGoogleResult turns the
 * returned intent into either an account or an ApiException for the registered callback.
 * initGoogleSDK must run first.
 */
package com.brilalix.kome.main.utils

import android.app.Activity
import android.content.Intent
import com.brilalix.kome.common.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

/**
 * Google sign-in: the sign-in screen is started for a result, which [onGoogleResult] reads.
 */
class GoogleLoginUtils private constructor() {
    private var mActivity: Activity? = null
    private var mClient: GoogleSignInClient? = null
    private var mOnGoogleRequest: OnGoogleRequest? = null

    interface OnGoogleRequest {
        fun onGoogleLoginSuccess(googleSignInAccount: GoogleSignInAccount)

        fun onGoogleLoginCancel(e: ApiException)
    }

    fun initGoogleSDK(activity: Activity) {
        mActivity = activity
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.google_server_client_id))
            .build()
        mClient = GoogleSignIn.getClient(activity, options)
    }

    fun setOnGoogleRequest(onGoogleRequest: OnGoogleRequest) {
        mOnGoogleRequest = onGoogleRequest
    }

    fun googleLoginIntent() {
        // Before initGoogleSDK, mActivity is null and the safe call skips everything, including
        // the mClient assertion, so nothing starts.
        mActivity?.startActivityForResult(mClient!!.signInIntent, RC_SIGN_IN)
    }

    fun onGoogleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes return at once, so every activity result can be passed
        // here.
        if (requestCode != RC_SIGN_IN) return
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            mOnGoogleRequest?.onGoogleLoginSuccess(account)
        } catch (e: ApiException) {
            // Every ApiException goes to onGoogleLoginCancel, whether the user cancelled or
            // sign-in failed some other way.
            mOnGoogleRequest?.onGoogleLoginCancel(e)
        }
    }

    companion object {
        const val RC_SIGN_IN = 9001
        private val sInstance by lazy { GoogleLoginUtils() }

        fun getInstance(): GoogleLoginUtils = sInstance
    }
}
