package com.brilalix.kome.common.bean

/** A gift of the gift list, as a gift message carries it. */
data class giftListBean(
    var giftId: Long = 0,
    var giftName: String = "",
    var giftPic: String = "",
    var beans: Int = 0,
)
