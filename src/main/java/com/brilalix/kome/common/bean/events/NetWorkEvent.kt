package com.brilalix.kome.common.bean.events

/** The network came ([isNet] true) or went. */
data class NetWorkEvent(val isNet: Boolean)
