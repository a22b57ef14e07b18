/*
 * Builds a centered dialog from hooks that subclasses fill in: title(), message() and actions().
 * initViews reads them once, sets the title, hides the message view when the text is empty, and
 * appends one full-width button per action to a vertical container. Each button runs its action
 * and then dismisses the dialog.
 */
package com.brilalix.kome.common.dialog

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.brilalix.kome.base.ktx.dp2px
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.common.R
import com.brilalix.kome.common.base.BaseDialogRxFragment

/**
 * A dialog of a title, an optional message and a column of answers: each a button that does its
 * part and dismisses.
 */
abstract class ActionsDialog : BaseDialogRxFragment() {
    abstract fun title(): String

    open fun message(): String = ""

    /** Each answer's label and what it does. */
    abstract fun actions(): List<Pair<String, () -> Unit>>

    override fun getLayoutId(): Int = R.layout.dialog_actions

    override fun configDialog() {
        setDialogSize(Gravity.CENTER, 300)
    }

    override fun initViews() {
        // Without a created dialog there are no views to fill, so nothing is built.
        val dialog = dialog ?: return
        dialog.findViewById<TextView>(R.id.tv_actions_title)!!.text = title()
        // message() is called twice here, so it should return the same text each time; an empty
        // string hides the view.
        dialog.findViewById<TextView>(R.id.tv_actions_msg)!!.apply { text = message() }.takeIf { message().isEmpty() }?.gone()
        val list = dialog.findViewById<LinearLayout>(R.id.ll_actions)!!
        // Buttons are added in list order, each 44dp tall with an 8dp gap above it.
        actions().forEach { (label, action) ->
            list.addView(TextView(requireContext()).apply {
                text = label
                gravity = Gravity.CENTER
                setTextColor(resources.getColor(R.color.white, null))
                setBackgroundResource(R.drawable.bg_8654ff_8)
                setOnClickListener {
                    // The action runs before dismiss, while the fragment is still attached.
                    action()
                    dismiss()
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 44.dp2px()).apply { topMargin = 8.dp2px() })
        }
    }
}
