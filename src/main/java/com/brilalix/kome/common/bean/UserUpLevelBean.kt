package com.brilalix.kome.common.bean

/** A level went up: of [levelType] ("Intimate", ...) between [userId] and [friendId]. */
data class UserUpLevelBean(
    var levelType: String = "",
    var userId: String = "",
    var friendId: String = "",
    var newLevel: Int = 0,
    var intimateNum: Int = 0,
)
