package com.brilalix.kome.common.constant

/** The steps of a video call that are reported to the server. */
object CallLogType {
    /** The first frame of the other side's video arrived. */
    val VDFF = "VDFF"

    /** The video is ready on both sides. */
    val VIDEO_READY = "VIDEO_READY"
}
