package com.brilalix.kome.common.bean.forms

/** Sends [num] of the gift [giftId] to [friendId]; the sender pays its diamonds. */
data class GiftForm(val friendId: Long, val giftId: Long, val num: Int)
