/*
 * Starts Facebook login for the public_profile permission and turns the SDK's result into calls on
 * one listener. The constructor registers the callback with the shared LoginManager, but the
 * listener is read only when a result arrives. It must therefore be set before then, and a result
 * that arrives with no listener set is dropped.
 */
package com.brilalix.kome.main.utils

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Facebook sign-in from [activity]; its result reaches [callbackManager] through the activity's
 * onActivityResult and then the listener.
 */
class FaceBookLoginUtils(private val activity: Activity, callbackManager: CallbackManager) {
    private var mListener: FaceBookLoginListener? = null

    interface FaceBookLoginListener {
        fun onLoginSuccess(loginResult: LoginResult)

        fun onLoginFailed(message: String)

        fun onLoginCancel(message: String)
    }

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                mListener?.onLoginSuccess(result)
            }

            override fun onCancel() {
                // A cancel carries no message from the SDK, so the listener receives the fixed
                // text "cancel".
                mListener?.onLoginCancel("cancel")
            }

            override fun onError(error: FacebookException) {
                // An error with no message is passed on as an empty string, never null.
                mListener?.onLoginFailed(error.message ?: "")
            }
        })
    }

    fun setFaceBookLoginListener(listener: FaceBookLoginListener) {
        mListener = listener
    }

    fun login() {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }
}
