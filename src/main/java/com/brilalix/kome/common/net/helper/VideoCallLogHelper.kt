/*
 * Builds a CallLogForm from a call id and a CallLogType string and posts it to ApiService's
 * call/log endpoint, all answers going to one shared callback.
 */
package com.brilalix.kome.common.net.helper

import com.brilalix.kome.common.bean.NetCallBean
import com.brilalix.kome.common.bean.forms.CallLogForm
import com.brilalix.kome.common.constant.CallLogType
import com.brilalix.kome.common.core.CommonLib
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback

/** Reports the steps of a video call to the server; the answers are not waited for. */
object VideoCallLogHelper {
    fun reporting_Satus(bean: NetCallBean, type: String) {
        ApiService.getInstance(CommonLib.mContext).callLog(CallLogForm(bean.callId, type), IGNORED)
    }

    fun videoReadyLog(callId: Int) {
        ApiService.getInstance(CommonLib.mContext).callLog(CallLogForm(callId, CallLogType.VIDEO_READY), IGNORED)
    }

    private val IGNORED = object : Callback<Any> {
        override fun onSuccess(bean: Any, code: Int) {}
        override fun onError(msg: String, throwable: Throwable, code: Int) {}
        // isAlive is false, so ApiService's deliver drops every answer, success or error.
        override fun isAlive(): Boolean = false
    }
}
