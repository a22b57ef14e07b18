/*
 * A confirm dialog with a title, a message and up to two buttons, kept as one shared instance in
 * the companion's fragment field. newInstance creates or reuses that instance and sets its
 * listener, and the chained setters write texts, colors, alignment and the cancel lock onto it.
 * Each setter ends with fragment!!, so it must follow newInstance. Once the view exists, setView
 * copies the stored values into the bound views, and calling show while the dialog is up repaints
 * it instead of adding it again. onDestroyView clears the shared reference and most values, so the
 * next newInstance builds a fresh dialog.
 */
package com.brilalix.kome.common.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.base.ktx.isVisible
import com.brilalix.kome.base.ktx.visible
import com.brilalix.kome.common.R
import com.brilalix.kome.common.databinding.DialogConfirmBinding
import com.brilalix.kome.common.mvvm.base.BaseDialogFragment

class AudioConfirmDialog : BaseDialogFragment<DialogConfirmBinding>() {

    /**
     * Null texts and colors leave their view as the layout made it, except the left button, which
     * setView hides when left is null.
     */
    private var content: String? = null
    private var content_color: Int? = null
    private var title: String? = null
    private var title_color: Int? = null
    private var left: String? = null
    private var left_color: Int? = null
    private var right: String? = null
    private var right_color: Int? = null
    private var mClickListener: OnClickListener? = null
    /**
     * When true, the message is left-aligned; otherwise it is centered.
     */
    private var isLeft: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates is the shared instance again, with the texts and
        // colors it was shown with.
        val shown = savedInstanceState?.getSerializable(SHOWN) as? Array<*> ?: return
        // The index order must match the array written in onSaveInstanceState: title, title color,
        // content, content color, left, left color, right, right color, isLeft, isHide.
        title = shown[0] as String?
        title_color = shown[1] as Int?
        content = shown[2] as String?
        content_color = shown[3] as Int?
        left = shown[4] as String?
        left_color = shown[5] as Int?
        right = shown[6] as String?
        right_color = shown[7] as Int?
        isLeft = shown[8] as Boolean
        isHide = shown[9] as Boolean
        // setView reads through fragment, so the shared reference must point at this recreated
        // instance for its restored values to appear.
        fragment = this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nulls and boxed values go into one serializable Array, so a change to its order or
        // length needs the same change in onCreate.
        outState.putSerializable(SHOWN, arrayOf(title, title_color, content, content_color, left, left_color, right, right_color, isLeft, isHide))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setView()
        // The listener is set only by newInstance; a recreated dialog has none, and its buttons
        // only dismiss it.
        mViewDataBinding!!.tvAgain.setOnClickListener {
            // The dialog is asked to close before the listener runs.
            dialog?.dismiss()
            mClickListener?.onCancelClick()
        }
        mViewDataBinding!!.tvConfirm.setOnClickListener {
            dialog?.dismiss()
            mClickListener?.onDetermineClick()
        }
    }

    /**
     * 状态已保存时不再显示，避免 commit 抛出异常
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // After onSaveInstanceState the manager reports state saved and a commit would throw, so
        // the dialog is silently not shown, and the next newInstance builds a fresh one.
        if (!checkActivityIsActive(manager)) {
            fragment = null
            return
        }
        // Already on screen, the shared dialog is not added again: it shows what was just set.
        if (dialog?.isShowing == true) {
            setView()
            return
        }
        super.show(manager, tag)
    }

    private fun checkActivityIsActive(manager: FragmentManager): Boolean {
        return !manager.isStateSaved
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm
    }


    /**
     * When true, setView stops the back key and outside touches from cancelling the dialog. It is
     * saved and restored with the other values.
     */
    private var isHide = false

    /**
     * 标题
     */
    fun setTitle(value: String): AudioConfirmDialog {
        // This writes through the shared fragment, not the receiver, and returns the shared
        // instance. With no shared instance, the !! throws.
        fragment?.title = value
        return fragment!!
    }

    /**
     * 内容左对齐
     */
    fun setJLeft(value: Boolean): AudioConfirmDialog {
        fragment?.isLeft = value
        return fragment!!
    }

    /**
     * 标题 color
     */
    fun setTitleColor(value: Int): AudioConfirmDialog {
        fragment?.title_color = value
        return fragment!!
    }

    /**
     * 内容
     */
    fun setContent(value: String): AudioConfirmDialog {
        fragment?.content = value
        return fragment!!
    }

    /**
     * 内容 color
     */
    fun setContentColor(value: Int): AudioConfirmDialog {
        fragment?.content_color = value
        return fragment!!
    }

    /**
     * 底部 左侧
     */
    fun setBottomText(value: String): AudioConfirmDialog {
        // left labels tvAgain, the button whose click calls onCancelClick.
        fragment?.left = value
        return fragment!!
    }

    /**
     * 底部 左侧 color
     */
    fun setBottomColor(value: Int): AudioConfirmDialog {
        fragment?.left_color = value
        return fragment!!
    }

    /**
     * 底部 右侧
     */
    fun setTopText(value: String): AudioConfirmDialog {
        // right labels tvConfirm, the button whose click calls onDetermineClick.
        fragment?.right = value
        return fragment!!
    }

    /**
     * 底部 右侧 color
     */
    fun setTopColor(value: Int): AudioConfirmDialog {
        fragment?.right_color = value
        return fragment!!
    }

    /**
     * 禁止取消对话框
     */
    fun setIsHide(value: Boolean): AudioConfirmDialog {
        // Unlike the other setters, this writes to the receiver itself. Chained after newInstance,
        // the receiver is the shared instance.
        this.isHide = value
        return fragment!!
    }


    private fun setView() {
        // Only a true value changes cancelability. setView never turns it back on.
        if (isHide) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }

        if (isLeft) {
            mViewDataBinding!!.tvMsg.gravity = Gravity.LEFT
        } else {
            mViewDataBinding!!.tvMsg.gravity = Gravity.CENTER
        }

        // The title and message are only ever made visible here, never hidden. A title color alone
        // also shows the title.
        if (fragment?.title != null) {
            mViewDataBinding!!.tvTitle.visible()
            mViewDataBinding!!.tvTitle.text = fragment?.title
        }
        if (fragment?.title_color != null) {
            mViewDataBinding!!.tvTitle.visible()
            mViewDataBinding!!.tvTitle.setTextColor(fragment?.title_color!!)
        }
        if (fragment?.content != null) {
            mViewDataBinding!!.tvMsg.visible()
            mViewDataBinding!!.tvMsg.text = fragment?.content
        }
        if (fragment?.content_color != null) {
            mViewDataBinding!!.tvMsg.setTextColor(fragment?.content_color!!)
        }
        // Only the left button is hidden when its text is null. For example, setTopText("OK")
        // without setBottomText gives a single button.
        if (fragment?.left != null) {
            mViewDataBinding!!.tvAgain.visible()
            mViewDataBinding!!.tvAgain.text = fragment?.left
        } else {
            mViewDataBinding!!.tvAgain.gone()
        }
        if (fragment?.left_color != null) {
            mViewDataBinding!!.tvAgain.setTextColor(fragment?.left_color!!)
        }
        if (fragment?.right != null) {
            mViewDataBinding!!.tvConfirm.visible()
            mViewDataBinding!!.tvConfirm.text = fragment?.right
        }
        if (fragment?.right_color != null) {
            mViewDataBinding!!.tvConfirm.setTextColor(fragment?.right_color!!)
        }
        // viewTopD is shown only when tvAgain is gone. With one button it is visible; with two it
        // is gone.
        if (mViewDataBinding!!.tvAgain.isVisible()) {
            mViewDataBinding!!.viewTopD.gone()
        } else {
            mViewDataBinding!!.viewTopD.visible()
        }
    }

    interface OnClickListener {
        /**
         * 取消点击
         */
        fun onCancelClick()

        /**
         * 确定点击
         */
        fun onDetermineClick()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the shared reference makes the next newInstance create a new dialog. isLeft and
        // mClickListener are left as they were on this instance.
        fragment = null
        content = null
        content_color = null
        title = null
        title_color = null
        left = null
        left_color = null
        right = null
        right_color = null
        isHide = false
    }

    companion object {
        private const val SHOWN = "shown"
        /**
         * Every setter and setView read through this, so it holds the instance currently being
         * built or shown.
         */
        var fragment: AudioConfirmDialog? = null

        fun newInstance(clickListener: OnClickListener): AudioConfirmDialog {
            // A call made while a dialog is shown returns that same dialog and replaces its
            // listener, and show then only repaints it.
            if (null == fragment) {
                fragment = AudioConfirmDialog()
            }
            fragment?.mClickListener = clickListener
            return fragment!!
        }
    }
}
