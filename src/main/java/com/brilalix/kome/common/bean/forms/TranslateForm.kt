package com.brilalix.kome.common.bean.forms

/** Text to translate into the user's language. */
data class TranslateForm(val content: String)
