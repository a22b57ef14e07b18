package com.brilalix.kome.message.dialog

import androidx.fragment.app.DialogFragment

/** Offers a video call with the friend [friendId]. */
class SetVideoDialog : DialogFragment() {
    private var listener: OnClickListener? = null

    interface OnClickListener {
        fun onGoCall(goCallQuality: String)
    }

    companion object {
        fun newInstance(friendId: Long, listener: OnClickListener): SetVideoDialog =
            SetVideoDialog().also { it.listener = listener }
    }
}
