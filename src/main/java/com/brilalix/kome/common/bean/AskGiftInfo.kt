package com.brilalix.kome.common.bean

/** A friend asks for a gift. */
data class AskGiftInfo(var friendId: String = "", var nickname: String = "", var gift: giftListBean? = null)
