package com.brilalix.kome.common.message_dispatch

import com.brilalix.kome.common.basic.VoidResult
import com.brilalix.kome.common.bean.message.CustomMessage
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
        if (content is CustomMessage && content.type == "StopLiving") {
            each<StopLivingMessageProcessor> { it.process(VoidResult()) }
        }
    }
}
