/*
 * Shows the verification layout with a cover picture and two buttons. The verify button jumps to
 * verification through JumpUtils.toRZ, while the live button makes itself visible and calls the
 * listener's onLiveClick. Both then dismiss. A static flag, set in initViews and cleared in
 * onDestroy, lets callers check through isShow whether an instance is up.
 */
package com.brilalix.kome.common.dialog

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brilalix.kome.base.ktx.visible
import com.brilalix.kome.common.R
import com.brilalix.kome.common.base.BaseDialogRxFragment
import com.brilalix.kome.common.util.JumpUtils

/**
 * Asks an unverified account to verify before going live: the verify button opens the
 * verification, the live button goes live all the same.
 */
class CompleteVerDialog : BaseDialogRxFragment() {
    private var coverPic: String? = null
    private var mClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onLiveClick()
    }

    override fun getLayoutId(): Int = R.layout.dialog_verification

    override fun configDialog() {
        setDialogSize(Gravity.CENTER, 300)
    }

    override fun initViews() {
        // The flag is set before the null check, so it stays true even when no dialog exists,
        // until onDestroy clears it.
        showing = true
        val dialog = dialog ?: return
        Glide.with(this).load(coverPic).into(dialog.findViewById<ImageView>(R.id.iv_ver_cover)!!)
        dialog.findViewById<TextView>(R.id.tv_ver_msg)!!.setText(R.string.ver_msg)
        dialog.findViewById<TextView>(R.id.tv_ver_go)!!.setOnClickListener {
            JumpUtils.toRZ()
            dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_ver_live)!!.apply {
            // The live button is shown explicitly here; CompleteVerFaceDialog uses the same layout
            // without this call.
            visible()
            setOnClickListener {
                mClickListener?.onLiveClick()
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        showing = false
    }

    companion object {
        /**
         * One flag is shared by every instance of this class.
         */
        private var showing = false

        fun isShow(): Boolean = showing

        fun newInstance(coverPic: String?, clickListener: OnClickListener): CompleteVerDialog =
            CompleteVerDialog().apply {
                this.coverPic = coverPic
                mClickListener = clickListener
            }
    }
}
