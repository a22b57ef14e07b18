package com.brilalix.kome.common.bean

/** Why and until when an account is banned. */
data class BanInfo(var reason: String = "", var endTime: String = "")
