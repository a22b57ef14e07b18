/*
 * Shows a centered tip dialog with a message, a customizable top button, a bottom button and a
 * close icon, kept as one shared instance in the companion object. Callers get it from
 * newInstance, set text and color through the chained setters, then show it. When the views are
 * built, initViews finds them on the dialog, initUI applies the stored strings, and initEvent
 * wires debounced clicks that report to the listener and dismiss. onDestroy clears the shared
 * instance and the isShow flag.
 */
package com.brilalix.kome.common.dialog

import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.brilalix.kome.common.R
import com.brilalix.kome.common.base.BaseDialogRxFragment
import com.brilalix.kome.common.util.GlobalUtils

class CoverTipsDialog : BaseDialogRxFragment() {
    var ivSameCoverFinish: ImageView? = null
    var tvTopButton: TextView? = null
    var tvBottomButton: TextView? = null
    var tvTipsMsg: TextView? = null
    private var mClickListener: OnClickListener? = null
    /**
     * These three strings are read only in initUI, so setting them after the views are built has
     * no effect on the visible dialog.
     */
    var content: String? = ""
    var top: String? = ""
    var topColor: String? = ""

    interface OnClickListener {
        /**
         * 点击接受
         */
        fun onAcceptClick()

        /**
         * 点击取消
         */
        fun onCancelClick()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_tips_cover
    }

    override fun configDialog() {
        setDialogSize(Gravity.CENTER, 335)
    }

    override fun initViews() {
        // isShow is a companion flag, so it reflects the single shared dialog; it is set here and
        // cleared only in onDestroy.
        isShow = true
        val dialog = dialog
        if (dialog != null) {
            ivSameCoverFinish = dialog.findViewById(R.id.iv_same_cover_finish)
            tvTipsMsg = dialog.findViewById(R.id.tv_tips_msg)
            tvTopButton = dialog.findViewById(R.id.tv_top_button)
            tvBottomButton = dialog.findViewById(R.id.tv_bottom_button)
        }
        // If the dialog is null, the view fields stay null and the safe calls below do nothing.
        initUI()
        initEvent()
    }


    private fun initUI() {
        if (!content.isNullOrEmpty()) {
            tvTipsMsg?.text = content
        } else {
            tvTipsMsg?.text = ""
        }
        if (!top.isNullOrEmpty()) {
            tvTopButton?.text = top
        } else {
            // A null or empty top falls back to the string resource day_qr_button.
            tvTopButton?.text = GlobalUtils.getString(R.string.day_qr_button)
        }
        if (!topColor.isNullOrEmpty()) {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, such as
            // "#12".
            tvTopButton?.setTextColor(Color.parseColor(topColor))
            tvTopButton?.background = ResourceUtils.getDrawable(R.drawable.bg_ff1818_8)
        }
    }

    private fun initEvent() {
        // The close icon dismisses without calling either listener method.
        ClickUtils.applySingleDebouncing(ivSameCoverFinish) { dismiss() }
        ClickUtils.applySingleDebouncing(tvTopButton) {
            // With no listener set, the button still dismisses the dialog.
            if (mClickListener != null) {
                mClickListener!!.onAcceptClick()
            }
            dismiss()
        }
        ClickUtils.applySingleDebouncing(tvBottomButton) {
            if (mClickListener != null) {
                mClickListener!!.onCancelClick()
            }
            dismiss()
        }
    }

    companion object {

        var isShow = false

        var fragment: CoverTipsDialog? = null

        /**
         * Always returns the single shared instance held in fragment, creating it when none is
         * held, as after the last one was destroyed; every call replaces its listener.
         */
        fun newInstance(clickListener: OnClickListener): CoverTipsDialog {
            if (fragment == null) {
                fragment = CoverTipsDialog()
            }
            fragment?.mClickListener = clickListener
            return fragment!!
        }
    }

    /**
     * Writes to the shared fragment, not necessarily this one, and throws if newInstance has not
     * run yet.
     */
    fun setContentText(s: String): CoverTipsDialog {
        fragment?.content = s
        return fragment!!
    }

    /**
     * Like setContentText, this writes to the shared fragment.
     */
    fun setTopText(s: String): CoverTipsDialog {
        fragment?.top = s
        return fragment!!
    }

    fun setTopColor(c: String): CoverTipsDialog {
        fragment?.topColor = c
        return fragment!!
    }

    override fun onDestroy() {
        super.onDestroy()
        isShow = false
        // Clearing the shared reference makes the next newInstance build a fresh dialog instead of
        // returning a destroyed one.
        fragment = null
    }
}
