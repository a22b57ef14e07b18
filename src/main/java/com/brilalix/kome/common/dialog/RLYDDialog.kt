/*
 * Reuses the verification layout without the cover picture to show a guidance message. Its button
 * acts on the bean's type and then dismisses.
 */
package com.brilalix.kome.common.dialog

import android.view.Gravity
import android.widget.TextView
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.common.R
import com.brilalix.kome.common.base.BaseDialogRxFragment
import com.brilalix.kome.common.bean.RLYDDialogBean
import com.brilalix.kome.common.util.JumpUtils

/**
 * Guides to what [RLYDDialogBean.type] names: "mRZ", the verification.
 */
class RLYDDialog : BaseDialogRxFragment() {
    private var bean: RLYDDialogBean? = null

    override fun getLayoutId(): Int = R.layout.dialog_verification

    override fun configDialog() {
        setDialogSize(Gravity.CENTER, 300)
    }

    override fun initViews() {
        val dialog = dialog ?: return
        // The cover picture is hidden because this dialog has no picture to show.
        dialog.findViewById<android.view.View>(R.id.iv_ver_cover)!!.gone()
        dialog.findViewById<TextView>(R.id.tv_ver_msg)!!.setText(R.string.rlyd_msg)
        dialog.findViewById<TextView>(R.id.tv_ver_go)!!.setOnClickListener {
            // Only type "mRZ" jumps to verification; any other type, or a missing bean, just
            // dismisses.
            if (bean?.type == "mRZ") JumpUtils.toRZ()
            dismiss()
        }
    }

    companion object {
        fun newInstance(bean: RLYDDialogBean): RLYDDialog = RLYDDialog().apply { this.bean = bean }
    }
}
