/*
 * Handles the send and close actions for a text message. onSendMsg builds a text message, adds it
 * to the view model as SENDING, and then passes both the raw text and that same message object to
 * sendMsg. onClose asks the view model to add a call-invite message.
 */
package com.brilalix.kome.message.activity

import com.brilalix.kome.common.bean.ChatUser
import com.brilalix.kome.common.bean.TargetUserObj
import com.brilalix.kome.common.bean.UserInFoChat
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.message.vm.PrivateConversationViewModule

import io.rong.imlib.model.Message

internal class SendTextMessageListener(
    val text: String?,
    val targetChatInfo: ChatUser?,
    val targetUser: TargetUserObj?,
    val userChatExtra: UserInFoChat?,
    val activity: PrivateConversationActivity?
) : PrivateConversationViewModule.OnSendMsgListener {
    override fun onSendMsg() {
        var message= RongCloudManager.obtainTextMessage(
            text!!,
            targetChatInfo!!.userId.toString(),targetUser!!,userChatExtra)
        message.sentStatus = Message.SentStatus.SENDING
        // addMessage runs before sendMsg, so the SENDING entry exists before the send call starts,
        // and the same object is then passed on as message.
        activity!!.mViewModule!!.addMessage(message)
        activity!!.mViewModule!!.sendMsg(targetChatInfo!!.userId.toLong(),text!!,targetUser!!,message = message)
    }

    override fun onClose() {
        activity!!.mViewModule!!
            .addCallInviteMessage(targetUser,targetChatInfo!!.userId.toLong())
    }
}
