/*
 * Handles the send and close actions for a high-quality voice message. If no HQVoiceMessage is
 * present, onSendMsg returns at once and sends nothing. Otherwise it stamps the target user with
 * the fee and cash amount, builds a private-conversation message with the current user as sender,
 * marks it SENDING and passes it to sendVoiceMessage. onClose asks the view model to add a
 * call-invite message.
 */
package com.brilalix.kome.message.activity

import com.brilalix.kome.common.bean.ChatUser
import com.brilalix.kome.common.bean.TargetUserObj
import com.brilalix.kome.common.bean.UserInFoChat
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.util.SessionUtils
import com.brilalix.kome.message.vm.PrivateConversationViewModule

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage

internal class SendVoiceMessageListener(
    var hqMessage:HQVoiceMessage?,
    val targetChatInfo: ChatUser?,
    val targetUser: TargetUserObj?,
    val userChatExtra: UserInFoChat?,
    val activity: PrivateConversationActivity?
) : PrivateConversationViewModule.OnSendMsgListener {
    override fun onSendMsg() {
        val voiceMessage = hqMessage?:return
        var message =
            RongCloudManager.obtainVoiceMessage(
                targetChatInfo!!.userId.toString(),
                voiceMessage,
                targetUser!!.apply {
                    // The if applies only to the fee line, so a missing fee keeps the previous fee
                    // on targetUser, while presentCoins is set every time.
                    if (activity!!.mViewModule!!.msgFeeData.value!=null)
                    this.fee=activity!!.mViewModule!!.msgFeeData.value.toString()
                    this.presentCoins=activity!!.mViewModule!!.msgCash},userChatExtra,Conversation.ConversationType.PRIVATE)
        message.senderUserId=SessionUtils.getUserId().toString()
        message.sentStatus = Message.SentStatus.SENDING
        activity!!.mViewModule!!.sendVoiceMessage(message)
    }

    override fun onClose() {
        activity!!.mViewModule!!
            .addCallInviteMessage(targetUser,targetChatInfo!!.userId.toLong())
    }
}
