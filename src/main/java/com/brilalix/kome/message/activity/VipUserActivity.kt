/*
 * Hosts the VIP user list on the fragment_vip_user layout with a VipUserViewModel, which it
 * initializes and subscribes to the event bus in onCreate, then unsubscribes in onDestroy. Only
 * network events are handled. When the network returns, the collected list and its position are
 * reset and getFriend(true) fetches again. When the network drops, a running swipe refresh is
 * switched off.
 */
package com.brilalix.kome.message.activity

import android.content.Context
import android.os.Bundle

import com.brilalix.kome.base.utils.BarUtils
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.bean.events.NetWorkEvent
import com.brilalix.kome.common.constant.EventMessage
import com.brilalix.kome.common.mvvm.base.BaseActivity
import com.brilalix.kome.common.util.CountryUtils
import com.brilalix.kome.common.util.SessionUtils
import com.brilalix.kome.message.R
import com.brilalix.kome.message.databinding.FragmentVipUserBinding
import com.brilalix.kome.message.vm.VipUserViewModel

import org.greenrobot.eventbus.Subscribe

class VipUserActivity : BaseActivity<FragmentVipUserBinding, VipUserViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_user
    }

    override fun bindingViewModule(viewDataBinding: FragmentVipUserBinding?): VipUserViewModel {
        return VipUserViewModel(this, viewDataBinding!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setPaddingSmart(this, mViewDataBinding!!.clVuTop)
        mViewModule!!.init()
        EventBusUtils.register(this)
    }

    @Subscribe
    override fun <T : Any?> onSubscriberEvent(message: EventBusMessage<T>?) {
        super.onSubscriberEvent(message)
        //网络变化
        if (EventMessage.netEvent == message!!.messageTag) {
            if ((message.messageBody as NetWorkEvent).isNet) {
                //有网络
                mViewModule!!.mAllList.clear()
                mViewModule!!.listPosition = 0
                // mAllList is cleared and listPosition set to 0 before this call, so the fetch
                // starts from an empty list at position 0.
                mViewModule!!.getFriend(true)
            } else {
                //无网络
                if (mViewDataBinding!!.swipeVipUserRefresh.isRefreshing)
                    // The indicator is switched off only when it is showing; without network it is
                    // turned off here.
                    mViewDataBinding!!.swipeVipUserRefresh.isRefreshing = false
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Resources resolve in the session language because the base context is swapped for the
        // one CountryUtils builds.
        super.attachBaseContext(CountryUtils.getAttachBaseContext(newBase, SessionUtils.getLang()))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }
}
