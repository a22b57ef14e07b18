package com.brilalix.kome.message.bean

/** An appeal reason and whether it is the chosen one. */
data class AppealData(
    var content: String = "",
    var isSelect: Boolean = false,
)
