package com.brilalix.kome.common.bean

/** A picture slot: coverPic is a path on the picture server, empty for none. */
data class Cover(
    var coverPic: String = "",
    var type: Int = 0,
    var isClick: Boolean = false,
)
