package com.brilalix.kome.common.bean.forms

/** One step of a video call, for the server's call log. */
data class CallLogForm(val callId: Int, val type: String)
