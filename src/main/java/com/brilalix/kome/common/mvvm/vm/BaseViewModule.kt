package com.brilalix.kome.common.mvvm.vm

import android.content.Context

/**
 * The logic of one screen: its presenter (the activity) and the binding of its layout.
 */
abstract class BaseViewModule<P, B>(var mPresenter: P, var mViewDataBinding: B) {
    var mContext: Context? = mPresenter as? Context

    abstract fun init()
}
