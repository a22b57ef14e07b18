package com.brilalix.kome.common.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.brilalix.kome.common.bean.NetCallBean

object NavigateUtils {
    /** The video call in progress, if any. */
    var netCallBean: NetCallBean? = null

    /** Calls [friendId] by video; [source] says where the call was started. */
    fun openPhoneCallActivity(friendId: Long, source: String = "", context: Context) {
        ARouter.getInstance().build("/module_agora/PhoneCallActivity")
            .withLong("friendId", friendId)
            .withString("source", source)
            .navigation(context)
    }
}
