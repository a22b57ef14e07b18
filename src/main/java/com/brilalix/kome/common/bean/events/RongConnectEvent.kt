package com.brilalix.kome.common.bean.events

/** The IM's connection changed to [state]. */
data class RongConnectEvent(val state: Int)
