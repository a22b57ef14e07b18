package com.brilalix.kome.common.bean.forms

/** Do-not-disturb on ("true") or off ("false"). */
data class UnDisturbed(val isNotDisturbed: String)
