/*
 * Shows the login layout and builds a LoginViewModel from the activity and its binding. The view
 * model is initialized only after the base onCreate has run. Activity results reach the superclass
 * first and are then forwarded to the view model, which is asserted non-null at both points.
 */
package com.brilalix.kome.main.ui.activity.login

import android.content.Intent
import android.os.Bundle
import com.brilalix.kome.common.mvvm.base.BaseActivity
import com.brilalix.kome.main.R
import com.brilalix.kome.main.databinding.MainActivityLoginBinding
import com.brilalix.kome.main.ui.vm.login.LoginViewModel

/**
 * The launcher: the login screen, driven by [LoginViewModel].
 */
class LoginActivity : BaseActivity<MainActivityLoginBinding, LoginViewModel>() {
    override fun getLayoutId(): Int = R.layout.main_activity_login

    override fun bindingViewModule(viewDataBinding: MainActivityLoginBinding?): LoginViewModel =
        LoginViewModel(this, viewDataBinding!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModule!!.init()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mViewModule!!.onActivityResult(requestCode, resultCode, data)
    }
}
