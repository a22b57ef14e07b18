package com.brilalix.kome.base.utils

/**
 * What travels on the event bus: a tag saying what happened and a body carrying its data.
 */
class EventBusMessage<T>(val messageTag: String, val messageBody: T) {
    companion object {
        @JvmStatic
        fun <T> assembleMessage(messageTag: String, messageBody: T): EventBusMessage<T> =
            EventBusMessage(messageTag, messageBody)
    }
}
