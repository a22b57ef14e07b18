/*
 * A conversation-lookup callback that, on success, builds a Gift_Invitation custom message from
 * the held target and gift and hands it to RongCloudManager for sending. The message is stamped as
 * sent by the session user before it leaves.
 */
package com.brilalix.kome.message.activity

import com.brilalix.kome.common.bean.ChatUser
import com.brilalix.kome.common.bean.TargetUserObj
import com.brilalix.kome.common.bean.giftListBean
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.util.SessionUtils

import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * The properties are mutable and read only inside onSuccess, so whatever values they hold when the
 * lookup returns are the ones sent.
 */
class SendGiftInvitationCallback(
    var targetChatInfo: ChatUser,
    var targetUser: TargetUserObj,
    var giftInfo: giftListBean?
) : RongIMClient.ResultCallback<Conversation?>() {
    /**
     * A null conversation or giftInfo throws here. The send time is the conversation's sentTime
     * plus deltaTime, e.g. 1000 + 50 = 1050.
     */
    override fun onSuccess(conversation: Conversation?) {
        val message =
            RongCloudManager.obtainCustomMessage(
                targetChatInfo.userId.toString(),
                targetUser,
                Conversation.ConversationType.PRIVATE,
                "Gift_Invitation",
                giftInfo!!,
                sentTime = conversation!!.sentTime + RongCoreClient.getInstance().deltaTime
            )
        message.senderUserId = SessionUtils.getUserId().toString()
        message.sentStatus = Message.SentStatus.SENDING
        // The send result goes to IgnoreGiftInvitationResult, which ignores it.
        RongCloudManager.sendCustomMessage(message, result = IgnoreGiftInvitationResult)
    }

    override fun onError(e: RongIMClient.ErrorCode?) {
        // Errors are ignored
    }
}
