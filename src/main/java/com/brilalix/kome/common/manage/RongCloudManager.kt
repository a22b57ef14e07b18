package com.brilalix.kome.common.manage

import android.net.Uri
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.bean.TargetUserObj
import com.brilalix.kome.common.bean.UserInFoChat
import com.brilalix.kome.common.bean.events.RongConnectEvent
import com.brilalix.kome.common.bean.message.CustomMessage
import com.brilalix.kome.common.message_dispatch.MessageProcessor
import com.brilalix.kome.common.util.GlobalUtils
import com.brilalix.kome.common.util.JsonUtil
import com.brilalix.kome.common.util.SessionUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

/**
 * The app's side of the IM: connecting the session's user, whose received messages go to
 * MessageProcessor, and making and sending messages. A message's extra carries its receiver and
 * sender as JSON; a send that the IM refused is marked MSG_FAIL_TYPE "RONG_CLOUD" in it.
 */
object RongCloudManager {
    /** The state of RongConnectEvent once connected. */
    const val RONG_CONNECTED = 0

    /**
     * Connects the IM with the session's IM token; [complete] hears whether it connected, and
     * the bus hears a RongConnectEvent.
     */
    fun connectRongCloudServerWithComplete(complete: ((Boolean) -> Unit)? = null, isLogin: Boolean = false) {
        RongIMClient.connect(SessionUtils.getImToken(), object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                RongIMClient.setOnReceiveMessageListener { message, _ ->
                    MessageProcessor.dispatch(message)
                    false
                }
                complete?.invoke(true)
                EventBusUtils.postEvent(EventBusMessage.assembleMessage("RongConnectEvent", RongConnectEvent(RONG_CONNECTED)))
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                complete?.invoke(false)
            }
        })
    }

    private fun obtain(
        targetId: String,
        content: MessageContent,
        targetUser: TargetUserObj?,
        userChatExtra: UserInFoChat?,
        type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
    ): Message = Message.obtain(targetId, type, content).apply {
        senderUserId = SessionUtils.getUserId()
        extra = JsonUtil.serializeAsString(mapOf("targetUser" to targetUser, "sendUser" to userChatExtra))
    }

    fun obtainTextMessage(text: String, targetId: String, targetUser: TargetUserObj, userChatExtra: UserInFoChat?): Message =
        obtain(targetId, TextMessage.obtain(text), targetUser, userChatExtra)

    fun obtainImageMessage(
        targetId: String,
        localPic: String,
        remotePic: String,
        targetUser: TargetUserObj,
        type: Conversation.ConversationType
    ): Message = obtain(targetId, ImageMessage.obtain(Uri.parse(localPic), remotePic.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }), targetUser, null, type)

    fun obtainVoiceMessage(
        targetId: String,
        voice: HQVoiceMessage,
        targetUser: TargetUserObj,
        userChatExtra: UserInFoChat?,
        type: Conversation.ConversationType
    ): Message = obtain(targetId, voice, targetUser, userChatExtra, type)

    /** A custom message of [customType] carrying [data] as JSON. */
    fun obtainCustomMessage(
        targetId: String,
        targetUser: TargetUserObj,
        type: Conversation.ConversationType,
        customType: String,
        data: Any,
        userChatExtra: UserInFoChat? = null,
        sentTime: Long = System.currentTimeMillis(),
    ): Message = obtain(
        targetId,
        CustomMessage.obtain(JsonUtil.serializeAsString(data), sentTime.toString(), customType, targetUser, userChatExtra, null),
        targetUser, userChatExtra, type
    ).apply { this.sentTime = sentTime }

    /** Sends [content] to [targetId]. */
    fun send(targetId: String, content: MessageContent, callback: RongIMClient.ResultCallback<Message>) {
        RongIMClient.getInstance().sendMessage(obtain(targetId, content, null, null), callback)
    }

    /** Sends [message] to [targetId]; [result] hears whether it went and the message. */
    fun send(message: Message, targetId: String, result: (Boolean, Message) -> Unit) {
        message.targetId = targetId
        RongIMClient.getInstance().sendMessage(message, object : RongIMClient.ResultCallback<Message>() {
            override fun onSuccess(t: Message) {
                result(true, t)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                message.extra = JsonUtil.serializeAsString(GlobalUtils.addExtra(message.extra ?: "", "MSG_FAIL_TYPE", "RONG_CLOUD"))
                result(false, message)
            }
        })
    }

    /** Sends the custom [message]; [isRetry] when it is sent again. */
    fun sendCustomMessage(message: Message, isRetry: Boolean = false, result: (Boolean, Message) -> Unit) {
        send(message, message.targetId, result)
    }

    fun updateMessageExtra(messageId: Int, extra: String, callback: RongIMClient.ResultCallback<Boolean>) {
        RongIMClient.getInstance().setMessageExtra(messageId, extra, callback)
    }
}
