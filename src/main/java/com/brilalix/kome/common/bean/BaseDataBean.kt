package com.brilalix.kome.common.bean

/** A reply that only says how it went. */
data class BaseDataBean(var result: String = "")
