package com.brilalix.kome.common.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.brilalix.kome.common.bean.NetCallBean

object NavigateUtils {
    /** The video call in progress, if any. */
    var netCallBean: NetCallBean? = null

    /**
     * Calls [friendId] (its id as a number or as text) by video; [source] says where the call was
     * started. The other values that a caller may know of the friend are not needed to call.
     */
    @Suppress("UNUSED_PARAMETER")
    fun openPhoneCallActivity(
        friendId: Any,
        headPic: String? = null,
        nickname: String? = null,
        source: String = "",
        countryPic: String? = null,
        country: String? = null,
        callType: Int = 0,
        context: Context,
        callBean: NetCallBean? = null,
        extra: String? = null,
    ) {
        ARouter.getInstance().build("/module_agora/PhoneCallActivity")
            .withLong("friendId", friendId.toString().toLong())
            .withString("source", source)
            .navigation(context)
    }
}
