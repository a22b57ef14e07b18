/*
 * Shows a message's text as the title with a copy action. For the other side's messages it adds a
 * translate action, which hands off to the caller's listener.
 */
package com.brilalix.kome.message.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.brilalix.kome.common.R
import com.brilalix.kome.common.dialog.ActionsDialog

/** Copies a message's [content], or translates it when it is the other side's. */
class CopyOrTranslateDialogFragment : ActionsDialog() {
    private var isOther = false
    private var content = ""
    private var listener: OnClickListener? = null

    interface OnClickListener {
        fun onTranslate()
    }

    override fun title(): String = content

    override fun actions(): List<Pair<String, () -> Unit>> {
        // Puts the text on the system clipboard as plain text labelled "message", replacing
        // whatever was there before.
        val copy = getString(R.string.copy) to {
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("message", content))
        }
        return if (isOther) listOf(copy, getString(R.string.chat_translate) to { listener?.onTranslate() ?: Unit }) else listOf(copy)
    }

    companion object {
        /**
         * Only isOther, content and listener are kept. This state has to be set here, before the
         * dialog builds its title and actions.
         */
        fun newInstance(isOther: Boolean, content: String, rect: IntArray, type: Int, listener: OnClickListener): CopyOrTranslateDialogFragment =
            CopyOrTranslateDialogFragment().also {
                it.isOther = isOther
                it.content = content
                it.listener = listener
            }
    }
}
