/*
 * Handles the send and close actions for a private image message. onSendMsg first stamps the
 * target user with the current fee, cash amount and local picture path, then builds an image
 * message with the current user as sender and passes it to sendPictureMessage. onClose instead
 * asks the view model to add a call-invite message. All constructor values and the activity's view
 * model must be non-null, or the !! operators throw.
 */
package com.brilalix.kome.message.activity

import com.brilalix.kome.common.bean.ChatUser
import com.brilalix.kome.common.bean.TargetUserObj
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.util.SessionUtils
import com.brilalix.kome.message.vm.PrivateConversationViewModule

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

internal class SendPictureMessageListener(
    val targetChatInfo: ChatUser?,
    val localPic: String?,
    val targetUser: TargetUserObj?,
    val activity: PrivateConversationActivity?
) : PrivateConversationViewModule.OnSendMsgListener {
    override fun onSendMsg() {
        var message =
            RongCloudManager.obtainImageMessage(
                targetChatInfo!!.userId.toString(),
                localPic!!,
                "",
                targetUser!!.apply { this.fee=activity!!.mViewModule!!.msgFeeData.value.toString()
                    this.presentCoins=activity!!.mViewModule!!.msgCash
                    this.localPic=this@SendPictureMessageListener.localPic},
                Conversation.ConversationType.PRIVATE)
        message.senderUserId=SessionUtils.getUserId().toString()
        // The message is marked SENDING before the view model receives it.
        message.sentStatus = Message.SentStatus.SENDING
        activity!!.mViewModule!!.sendPictureMessage(message)
    }

    override fun onClose() {
        activity!!.mViewModule!!
            .addCallInviteMessage(targetUser,targetChatInfo!!.userId.toLong())
    }
}
