package com.brilalix.kome.common.bean

/** One picture of a banner. */
data class AdInfoBean(var pic: String = "", var url: String = "")
