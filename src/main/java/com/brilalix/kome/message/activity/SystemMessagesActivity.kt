/*
 * Hosts the system messages screen, with the layout and a SystemMessagesViewModule bound to it
 * supplied through the BaseActivity hooks. onCreate initializes the view module, pads the title
 * bar and subscribes to the event bus. While the RongIMClient connection is CONNECTED, it also
 * requests the unread count. After that, bus events drive the view module: an unread count event
 * shows its number, the kiss_Number tag shows zero, and a network event either reloads history
 * messages or stops a running refresh. The subscription lasts until onDestroy.
 */
package com.brilalix.kome.message.activity

import android.content.Context
import android.os.Bundle

import com.brilalix.kome.base.utils.BarUtils
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.bean.events.NetWorkEvent
import com.brilalix.kome.common.bean.events.UnreadCountEvent
import com.brilalix.kome.common.constant.EventMessage
import com.brilalix.kome.common.mvvm.base.BaseActivity
import com.brilalix.kome.common.util.CountryUtils
import com.brilalix.kome.common.util.SessionUtils
import com.brilalix.kome.message.R
import com.brilalix.kome.message.databinding.ActivitySystemMessagesBinding
import com.brilalix.kome.message.vm.SystemMessagesViewModule

import io.rong.imlib.RongIMClient

import org.greenrobot.eventbus.Subscribe

/**
 * 系统消息
 */
class SystemMessagesActivity :
    BaseActivity<ActivitySystemMessagesBinding, SystemMessagesViewModule>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_system_messages
    }

    override fun bindingViewModule(viewDataBinding: ActivitySystemMessagesBinding?): SystemMessagesViewModule {
        return SystemMessagesViewModule(this, viewDataBinding!!)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModule!!.init()
        BarUtils.setPaddingSmart(this, mViewDataBinding!!.clTitle)
        //注册总线
        EventBusUtils.register(this)
        //获取未读数
        if (RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED == RongIMClient.getInstance().currentConnectionStatus) {
            // When not connected, no request is made here; the count can still arrive later
            // through the unreadCountEvent branch of onSubscriberEvent.
            mViewModule!!.getUnreadCount()
        }
    }


    @Subscribe
    override fun <T : Any?> onSubscriberEvent(message: EventBusMessage<T>?) {
        super.onSubscriberEvent(message)
        //接收未读数
        if ("unreadCountEvent" == message!!.messageTag) {
            // message is dereferenced with !!, so a null message throws, and the body is cast
            // without a check, so a body that is not an UnreadCountEvent under this tag throws
            // ClassCastException.
            val unreadCountEvent = message.messageBody as UnreadCountEvent
            mViewModule!!.showUnreadCount(unreadCountEvent.unreadCount)
            //接收本地未读数
        } else if (EventMessage.kiss_Number == message.messageTag) {
            // This tag resets the shown count to zero instead of reading a value from the message
            // body.
            mViewModule!!.showUnreadCount(0)
            //网络变化
        } else if (EventMessage.netEvent == message.messageTag) {
            if ((message.messageBody as NetWorkEvent).isNet) {
                //有网络
                mViewModule!!.getSysMsgList.value!!.pull = true
                // pull is set on the current list value before the reload is requested, and the !!
                // throws if getSysMsgList holds no value yet.
                mViewModule!!.getHistoryMessages()
            } else {
                //无网络
                if (mViewDataBinding!!.vfSystemMessageRefreshLayout.isRefreshing) mViewDataBinding!!.vfSystemMessageRefreshLayout.isRefreshing =
                    false
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is replaced by the one CountryUtils builds for the session language, so
        // the activity's resources resolve in that language.
        super.attachBaseContext(CountryUtils.getAttachBaseContext(newBase, SessionUtils.getLang()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the bus from delivering events to this destroyed activity.
        EventBusUtils.unRegister(this)
    }

}
