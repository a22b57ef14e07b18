package com.brilalix.kome.message.fragment

import androidx.fragment.app.DialogFragment

/** Offers to copy or translate a message's [content], beside its view at [rect]. */
class CopyOrTranslateDialogFragment : DialogFragment() {
    private var listener: OnClickListener? = null

    interface OnClickListener {
        fun onTranslate()
    }

    companion object {
        fun newInstance(isOther: Boolean, content: String, rect: IntArray, type: Int, listener: OnClickListener): CopyOrTranslateDialogFragment =
            CopyOrTranslateDialogFragment().also { it.listener = listener }
    }
}
