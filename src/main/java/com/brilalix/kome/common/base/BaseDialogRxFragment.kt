package com.brilalix.kome.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.brilalix.kome.base.ktx.dp2px

/**
 * A dialog with a plain layout: [configDialog] sizes it, [initViews] finds its views on the dialog.
 */
abstract class BaseDialogRxFragment : DialogFragment() {
    private var mGravity = 0
    private var mWidthDp = 0

    abstract fun getLayoutId(): Int

    abstract fun configDialog()

    abstract fun initViews()

    /** Places the dialog by [gravity] at [widthDp] dp wide. */
    fun setDialogSize(gravity: Int, widthDp: Int) {
        mGravity = gravity
        mWidthDp = widthDp
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configDialog()
        dialog?.window?.let {
            it.setGravity(mGravity)
            it.setLayout(mWidthDp.dp2px(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        initViews()
    }
}
