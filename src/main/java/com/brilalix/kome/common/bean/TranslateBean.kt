package com.brilalix.kome.common.bean

import io.rong.imlib.model.Message

/** The translation [content] of the message [msg]. */
data class TranslateBean(var msg: Message? = null, var content: String = "")
