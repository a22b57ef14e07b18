package com.brilalix.kome.common.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/** Blocks or reports the chat partner [otherUserID]; [blackStatus] says whether they are blocked. */
class BlockAppealDialog : DialogFragment() {
    private var listener: OnClickListener? = null

    interface OnClickListener {
        fun onSuccess()
    }

    companion object {
        fun newInstance(
            mdActivity: AppCompatActivity,
            otherName: String,
            otherUserID: String,
            blackStatus: String,
            listener: OnClickListener
        ): BlockAppealDialog = BlockAppealDialog().also { it.listener = listener }
    }
}
