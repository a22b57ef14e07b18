package com.brilalix.kome.common.bean

/** One call record: the friend, how the call went (callLogType, duration) and their state now. */
data class SocialList(
    var friendId: String = "",
    var friendName: String? = null,
    var friendHeadPic: String? = null,
    var country: String? = null,
    var intimateLevel: Int = 0,
    var activateVip: String? = null,
    var nickColor: String? = null,
    var callLogType: String? = null,
    var duration: String? = null,
    var onlineStatus: String? = null,
)
