/*
 * Copies the send result's id and sent status onto the held message, ignores the success flag, and
 * republishes it through msgData.
 */
package com.brilalix.kome.message.activity

import io.rong.imlib.model.Message

internal class CustomMessageSentCallback(
    var message: Message,
    var activity: PrivateConversationActivity
) : (Boolean, Message) -> Unit {
    override fun invoke(success: Boolean, msg: Message) {
        message.messageId = msg.messageId
        message.sentStatus = msg.sentStatus
        activity.mViewModule!!.msgData.value=message
    }
}
