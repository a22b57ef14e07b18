/*
 * Shows the shared verification layout with the cover picture loaded by Glide and a
 * face-verification message. Its only wired button jumps to verification and dismisses. A static
 * flag, set in initViews and cleared in onDestroy, reports through isShow whether an instance is
 * up.
 */
package com.brilalix.kome.common.dialog

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brilalix.kome.common.R
import com.brilalix.kome.common.base.BaseDialogRxFragment
import com.brilalix.kome.common.util.JumpUtils

/**
 * Asks for a face verification against the cover picture [coverPic]; its button opens the
 * verification.
 */
class CompleteVerFaceDialog : BaseDialogRxFragment() {
    private var coverPic: String? = null

    override fun getLayoutId(): Int = R.layout.dialog_verification

    override fun configDialog() {
        setDialogSize(Gravity.CENTER, 300)
    }

    override fun initViews() {
        // This flag is separate from CompleteVerDialog's, so each class tracks only its own
        // instances.
        showing = true
        val dialog = dialog ?: return
        // A null coverPic is passed to Glide as is.
        Glide.with(this).load(coverPic).into(dialog.findViewById<ImageView>(R.id.iv_ver_cover)!!)
        dialog.findViewById<TextView>(R.id.tv_ver_msg)!!.setText(R.string.ver_face_msg)
        dialog.findViewById<TextView>(R.id.tv_ver_go)!!.setOnClickListener {
            JumpUtils.toRZ()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        showing = false
    }

    companion object {
        /** The verification of the cover picture. */
        const val completeVerCover = 1
        private var showing = false

        fun isShow(): Boolean = showing

        /**
         * Only the cover picture is stored on the new instance.
         */
        fun newInstance(coverPic: String?, type: Int): CompleteVerFaceDialog =
            CompleteVerFaceDialog().apply { this.coverPic = coverPic }
    }
}
