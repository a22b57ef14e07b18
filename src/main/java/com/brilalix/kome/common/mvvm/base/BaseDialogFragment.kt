/*
 * Inflates the layout through data binding in onCreateView and keeps the binding for subclasses
 * while the view lives. It drops the binding in onDestroyView, so the fragment holds no views
 * after they are destroyed.
 */
package com.brilalix.kome.common.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is the binding of [getLayoutId].
 */
abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {
    protected var mViewDataBinding: B? = null

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewDataBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subclasses must not use mViewDataBinding from here until onCreateView runs again.
        mViewDataBinding = null
    }
}
