package com.brilalix.kome.common.bean.events

/** The unread messages: of the conversation with [userID], or all; [isGET] when fetched. */
data class UnreadCountEvent(val userID: String = "", val unreadCount: Int = 0, val isGET: Boolean = false)
