package com.brilalix.kome.message.activity

import io.rong.imlib.model.Message

// Send result of the gift invitation is ignored
internal object IgnoreGiftInvitationResult : (Boolean, Message) -> Unit {
    /**
     * Both success and failure are discarded; nothing is updated.
     */
    override fun invoke(success: Boolean, msg: Message) {
    }
}
