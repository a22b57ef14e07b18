/*
 * Shows a message with three buttons. Each button calls its matching listener method and then
 * dismisses, so the listener decides what next, delete and cancel mean.
 */
package com.brilalix.kome.common.dialog

import android.view.Gravity
import android.widget.TextView
import com.brilalix.kome.common.R
import com.brilalix.kome.common.base.BaseDialogRxFragment

/**
 * Shows [tips] with three answers: next, delete and cancel; each dismisses.
 */
class ThreeButtonDialog : BaseDialogRxFragment() {
    private var tips: String = ""
    private var mClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onNext()

        fun onDelete()

        fun onCancel()
    }

    override fun getLayoutId(): Int = R.layout.dialog_three_button

    override fun configDialog() {
        setDialogSize(Gravity.CENTER, 300)
    }

    override fun initViews() {
        val dialog = dialog ?: return
        dialog.findViewById<TextView>(R.id.tv_three_msg)!!.text = tips
        // The map pairs each button id with its listener call, so all three buttons are wired by
        // the same loop.
        mapOf(
            R.id.tv_three_next to { mClickListener?.onNext() },
            R.id.tv_three_delete to { mClickListener?.onDelete() },
            R.id.tv_three_cancel to { mClickListener?.onCancel() },
        ).forEach { (id, answer) ->
            dialog.findViewById<TextView>(id)!!.setOnClickListener {
                // A null listener makes the answer a no-op, and the dialog still dismisses.
                answer()
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(tips: String, clickListener: OnClickListener): ThreeButtonDialog = ThreeButtonDialog().apply {
            this.tips = tips
            mClickListener = clickListener
        }
    }
}
