package com.brilalix.kome.common.bean

/** The video call in progress, as the server knows it. */
data class NetCallBean(var callId: Int = 0)
