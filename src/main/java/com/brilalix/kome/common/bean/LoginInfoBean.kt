package com.brilalix.kome.common.bean

/**
 * The server's answer to a login: the session, where the account stands (register state, ban,
 * login limit, deletion) and what to tell the user.
 */
data class LoginInfoBean(
    var token: String = "",
    var userId: String = "",
    var imToken: String = "",
    var nickname: String = "",
    var sex: String = "",
    var register: String? = null,
    var isBan: String = "False",
    var banInfo: BanInfo? = null,
    var lastLogin: String? = null,
    var undisturbed: String = "",
    var newUser: String = "False",
    var tips: String? = null,
    var isCancel: String? = null,
    var lang: String = "",
    var workBench: String = "",
)
