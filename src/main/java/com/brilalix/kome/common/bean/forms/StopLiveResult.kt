package com.brilalix.kome.common.bean.forms

/** What the ended live earned. */
data class StopLiveResult(var duration: Long = 0, var income: Int = 0)
