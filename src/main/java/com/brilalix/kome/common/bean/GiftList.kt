package com.brilalix.kome.common.bean

/** A gift to send: which, how many, and whether it is sent at once (isSat). */
data class GiftList(
    var beans: Int = 0,
    var giftId: Int = 0,
    var giftName: String = "",
    var giftPic: String = "",
    var isSat: Boolean = false,
    var num: Int = 1,
    var type: String = "Gift",
)
