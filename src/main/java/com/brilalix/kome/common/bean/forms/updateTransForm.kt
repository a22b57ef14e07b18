package com.brilalix.kome.common.bean.forms

/** The chat's translation: on ("True"/"False") and how it shows ("Only" or both texts). */
data class updateTransForm(val translateEnable: String, val translateShowType: String)
