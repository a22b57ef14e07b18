/*
 * Hosts the video call screen. Routing fills friendId, source and isWhere. onCreate then builds a
 * PhoneCalViewModule on the binding and starts it, and that module reads friendId back from this
 * activity.
 */
package com.example.agora.ui.activity

import android.os.Bundle
import com.brilalix.kome.common.mvvm.base.BaseActivity
import com.example.agora.R
import com.example.agora.databinding.ActivityPhoneCallBinding
import com.example.agora.ui.vm.PhoneCalViewModule

/**
 * The video call with the friend [friendId], started from [source] ([isWhere] "Order" from a live).
 */
class PhoneCallActivity : BaseActivity<ActivityPhoneCallBinding, PhoneCalViewModule>() {
    @JvmField
    var friendId: Long = 0
    @JvmField
    var source = ""
    @JvmField
    var isWhere = ""

    override fun getLayoutId(): Int = R.layout.activity_phone_call

    override fun bindingViewModule(viewDataBinding: ActivityPhoneCallBinding?): PhoneCalViewModule =
        PhoneCalViewModule(this, viewDataBinding!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if no view module has been set by this point.
        mViewModule!!.init()
    }
}
