package com.brilalix.kome.common.bean

/** The receiver of a message as the message carries it, with what the message cost. */
data class TargetUserObj(
    var userId: String = "",
    var headPic: String = "",
    var nickname: String = "",
    var strangerToOther: String? = null,
    var countryPic: String? = null,
    var countryCode: String? = null,
    var intimateLevel: Int = 0,
    var intimateNum: Int = 0,
    var activateVip: String? = null,
    var nickColor: String? = null,
    var manager: String? = null,
    var fee: String? = null,
    var presentCoins: String? = null,
    var localPic: String? = null,
)
