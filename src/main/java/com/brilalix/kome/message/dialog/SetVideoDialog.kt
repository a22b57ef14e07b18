/*
 * Shows a video call title with one action, which hands the chosen quality to the caller's
 * listener.
 */
package com.brilalix.kome.message.dialog

import com.brilalix.kome.common.R
import com.brilalix.kome.common.dialog.ActionsDialog

/** Offers a video call with the friend [friendId]. */
class SetVideoDialog : ActionsDialog() {
    private var listener: OnClickListener? = null

    interface OnClickListener {
        fun onGoCall(goCallQuality: String)
    }

    override fun title(): String = getString(R.string.video_call)

    /**
     * The quality passed is always "HD". With no listener, the action does nothing.
     */
    override fun actions(): List<Pair<String, () -> Unit>> = listOf(getString(R.string.chat_call) to { listener?.onGoCall("HD") ?: Unit })

    companion object {
        fun newInstance(friendId: Long, listener: OnClickListener): SetVideoDialog =
            SetVideoDialog().also { it.listener = listener }
    }
}
