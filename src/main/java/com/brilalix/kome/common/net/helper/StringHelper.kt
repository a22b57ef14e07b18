package com.brilalix.kome.common.net.helper

object StringHelper {
    /** The picture at [url] at its full size: without the thumbnail parameters of its query. */
    fun getLargeImgUrl(url: String): String = url.substringBefore('?')
}
