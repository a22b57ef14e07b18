package com.brilalix.kome.common.manage

import com.brilalix.kome.common.message_dispatch.MessageProcessor
import com.brilalix.kome.common.util.SessionUtils
import io.rong.imlib.RongIMClient

/**
 * The app's side of the IM: connecting the session's user, whose received messages go to
 * MessageProcessor.
 */
object RongCloudManager {
    /**
     * Connects the IM with the session's IM token; [complete] hears whether it connected.
     */
    fun connectRongCloudServerWithComplete(complete: ((Boolean) -> Unit)? = null, isLogin: Boolean = false) {
        RongIMClient.connect(SessionUtils.getImToken(), object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                RongIMClient.setOnReceiveMessageListener { message, _ ->
                    MessageProcessor.dispatch(message)
                    false
                }
                complete?.invoke(true)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                complete?.invoke(false)
            }
        })
    }
}
