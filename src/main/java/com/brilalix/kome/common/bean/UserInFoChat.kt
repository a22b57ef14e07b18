package com.brilalix.kome.common.bean

/** The sender of a message as the message carries it. */
data class UserInFoChat(
    var userId: String = "",
    var nickname: String = "",
    var headPic: String = "",
    var countryPic: String? = null,
    var country: String? = null,
    var countryCode: String? = null,
    var userLevel: Int = 0,
    var charmLevel: Int = 0,
    var intimateLevel: Int = 0,
    var activateVip: String? = null,
    var nickColor: String? = null,
    var manager: String? = null,
    var sex: String = "",
)
