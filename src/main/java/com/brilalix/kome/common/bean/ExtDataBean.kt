package com.brilalix.kome.common.bean

/** The extra data of a screen: its banner's pictures. */
data class ExtDataBean(var adList: List<AdInfoBean>? = null)
