/*
 * Inflates the subclass layout without attaching it and hands the root to bindView once the view
 * exists. In onStart, the dialog's window is pinned to the bottom edge at full width and content
 * height.
 */
package com.brilalix.kome.common.mvvm.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog along the bottom of the screen, full width, showing [getLayoutRes]; [bindView] finds
 * its views.
 */
abstract class BaseBottomDialog : DialogFragment() {
    abstract fun getLayoutRes(): Int

    abstract fun bindView(v: View?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(view)
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then nothing is changed.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
