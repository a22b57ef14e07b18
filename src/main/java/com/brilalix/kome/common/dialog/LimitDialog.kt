/*
 * Tells a limited account when it may log in again. The stored date is formatted into the message,
 * and the OK button calls the listener and then dismisses.
 */
package com.brilalix.kome.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.brilalix.kome.common.R
import com.brilalix.kome.common.base.BaseDialogRxFragment

/**
 * Tells that the account may log in again only from [lastLogin] on; its button dismisses.
 */
class LimitDialog : BaseDialogRxFragment() {
    private var lastLogin: String = ""
    private var mOnClick: OnClick? = null

    interface OnClick {
        fun onClick()
    }

    override fun getLayoutId(): Int = R.layout.dialog_limit

    override fun configDialog() {
        setDialogSize(Gravity.CENTER, 300)
    }

    override fun initViews() {
        val dialog = dialog ?: return
        // The date is inserted as is into the login_limit_msg string's placeholder.
        dialog.findViewById<TextView>(R.id.tv_limit_msg)!!.text = getString(R.string.login_limit_msg, lastLogin)
        dialog.findViewById<TextView>(R.id.tv_limit_ok)!!.setOnClickListener {
            // The listener runs before dismiss, and a missing listener still dismisses.
            mOnClick?.onClick()
            dismiss()
        }
    }

    companion object {
        fun newInstance(lastLogin: String, onClick: OnClick): LimitDialog = LimitDialog().apply {
            this.lastLogin = lastLogin
            mOnClick = onClick
        }
    }
}
