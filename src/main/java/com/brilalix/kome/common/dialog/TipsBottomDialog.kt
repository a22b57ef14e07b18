/*
 * Fills a bottom sheet with the stored title and message, and wires its OK view to dismiss.
 */
package com.brilalix.kome.common.dialog

import android.view.View
import android.widget.TextView
import com.brilalix.kome.common.R
import com.brilalix.kome.common.mvvm.base.BaseBottomDialog

/**
 * Explains something from the bottom of the screen: a [title] and its [message].
 */
class TipsBottomDialog : BaseBottomDialog() {
    private var title: String = ""
    private var message: String = ""

    override fun getLayoutRes(): Int = R.layout.dialog_tips_bottom

    override fun bindView(v: View?) {
        // With no view to bind, the texts and button stay unset.
        v ?: return
        v.findViewById<TextView>(R.id.tv_tips_title)!!.text = title
        v.findViewById<TextView>(R.id.tv_tips_content)!!.text = message
        // OK only dismisses, and no result is reported.
        v.findViewById<View>(R.id.tv_tips_ok)!!.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(title: String, message: String): TipsBottomDialog = TipsBottomDialog().apply {
            this.title = title
            this.message = message
        }
    }
}
