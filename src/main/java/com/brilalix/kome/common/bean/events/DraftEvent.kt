package com.brilalix.kome.common.bean.events

/** The draft of the chat with [targetId] changed. */
data class DraftEvent(val targetId: Long)
