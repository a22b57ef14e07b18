package com.brilalix.kome.common.message_dispatch

import com.brilalix.kome.common.basic.VoidResult
import com.brilalix.kome.common.bean.AskGiftInfo
import com.brilalix.kome.common.bean.FreeVideoFriendBean
import com.brilalix.kome.common.bean.message.CustomMessage
import com.brilalix.kome.common.util.JsonUtil
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * Hands each received IM message to the processors that the screens register for its kind.
 */
object MessageProcessor {
    interface EventProcessor<T> {
        fun process(data: T)
    }

    /** The server ends this user's live ("StopLiving"). */
    interface StopLivingMessageProcessor : EventProcessor<VoidResult>

    /** A friend unlocked free messages ("UnLockFree"). */
    interface UnLockFreeMsgProcessor : EventProcessor<FreeVideoFriendBean>

    /** A friend asks for a gift ("AskGift"). */
    interface AskGiftProcessor : EventProcessor<AskGiftInfo>

    /** A message of a private conversation. */
    interface PrivateMessageProcess : EventProcessor<Message>

    private val processors = LinkedHashMap<Any, MutableList<EventProcessor<*>>>()

    fun registerEventProcessor(owner: Any, processor: EventProcessor<*>) {
        processors.getOrPut(owner) { mutableListOf() } += processor
    }

    fun removeProcessors(owner: Any) {
        processors.remove(owner)
    }

    private inline fun <reified P : EventProcessor<*>> each(action: (P) -> Unit) {
        processors.values.flatten().filterIsInstance<P>().forEach(action)
    }

    /** A message that the IM received. */
    fun dispatch(message: Message) {
        val content = message.content
        if (content is CustomMessage) {
            when (content.type) {
                "StopLiving" -> return each<StopLivingMessageProcessor> { it.process(VoidResult()) }
                "UnLockFree" -> return each<UnLockFreeMsgProcessor> {
                    it.process(JsonUtil.deserializeAsObject(content.context, FreeVideoFriendBean::class.java))
                }
                "AskGift" -> return each<AskGiftProcessor> {
                    it.process(JsonUtil.deserializeAsObject(content.context, AskGiftInfo::class.java))
                }
            }
        }
        if (message.conversationType == Conversation.ConversationType.PRIVATE) {
            each<PrivateMessageProcess> { it.process(message) }
        }
    }
}
