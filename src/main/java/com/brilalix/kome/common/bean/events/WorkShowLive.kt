package com.brilalix.kome.common.bean.events

/** Whether the work bench shows the live entry. */
data class WorkShowLive(val show: Boolean)
