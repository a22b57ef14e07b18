package com.brilalix.kome.common.bean

/** A friend unlocked free messages: how many are left. */
data class FreeVideoFriendBean(var friendId: String? = null, var leftFreeTimes: Int? = null)
