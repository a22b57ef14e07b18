package com.brilalix.kome.common.bean.forms

/** A picture of the local video, PNG in base64, for the server's check of the live or call. */
data class ScreenshotForm(val type: String, val callId: Int, val image: String)
