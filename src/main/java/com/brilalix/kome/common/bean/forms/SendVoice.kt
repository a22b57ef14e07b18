package com.brilalix.kome.common.bean.forms

/** A recorded voice message: its file and length in seconds. */
data class SendVoice(val filePath: String, val duration: Int?)
