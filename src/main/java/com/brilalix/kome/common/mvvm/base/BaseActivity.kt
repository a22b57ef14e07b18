package com.brilalix.kome.common.mvvm.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.brilalix.kome.base.utils.EventBusMessage

/**
 * A screen shown through the binding of [getLayoutId], with its view module made by
 * [bindingViewModule]; the extras of the route that opened it are in its fields first.
 */
abstract class BaseActivity<B : ViewDataBinding, VM> : AppCompatActivity() {
    var mViewDataBinding: B? = null
    var mViewModule: VM? = null
    var mContext: Context? = null
    private var mProgressDialog: Dialog? = null

    /** The input that a touch outside of was last seen by [isShouldHideInput]. */
    var editText: EditText? = null

    abstract fun getLayoutId(): Int

    abstract fun bindingViewModule(viewDataBinding: B?): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        ARouter.getInstance().inject(this)
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModule = bindingViewModule(mViewDataBinding)
    }

    /** Bus events of the subclasses that register; they override it with @Subscribe. */
    open fun <T : Any?> onSubscriberEvent(message: EventBusMessage<T>?) {
    }

    /** True when [v] is an input and [ev] falls outside it, so the input is to give up its focus. */
    fun isShouldHideInput(v: View?, ev: MotionEvent): Boolean {
        if (v !is EditText) return false
        editText = v
        val location = IntArray(2)
        v.getLocationInWindow(location)
        return ev.x < location[0] || ev.x > location[0] + v.width || ev.y < location[1] || ev.y > location[1] + v.height
    }

    fun showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = Dialog(this).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
            }
        }
        if (!isFinishing) mProgressDialog!!.show()
    }

    fun dismissProgressDialog() {
        mProgressDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }
}
