package com.brilalix.kome.common.bean

/** A user as the chat shows them. */
data class ChatUser(
    var userId: String = "",
    var nickname: String? = null,
    var headPic: String? = null,
    var sex: String = "",
    var countryPic: String? = null,
    var country: String? = null,
    var countryCode: String? = null,
    var userLevel: Int = 0,
    var charmLevel: Int = 0,
    var intimateLevel: Int = 0,
    var intimateNum: Int = 0,
    var activateVip: String? = null,
    var nickColor: String? = null,
    var manager: String? = null,
    var strangerToOther: String? = null,
)
