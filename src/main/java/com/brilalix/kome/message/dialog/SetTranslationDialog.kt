package com.brilalix.kome.message.dialog

import android.app.Activity
import androidx.fragment.app.DialogFragment

/** Sets the chat's translation: on or off, and how it shows. */
class SetTranslationDialog : DialogFragment() {
    companion object {
        fun newInstance(showType: String, status: String, contactUs: String, activity: Activity): SetTranslationDialog =
            SetTranslationDialog()
    }
}
