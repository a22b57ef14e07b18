package com.brilalix.kome.common.bean

/**
 * The server's answer to a live preview: whether the account is verified, its cover, the stream
 * to push to and its configuration, and the screenshot interval in seconds.
 */
data class LivePreviewBean(
    var isReal: String? = null,
    var coverPic: String? = null,
    var interval: Int = 0,
    var pushInfo: PushInfo = PushInfo(),
    var config: StreamConfig? = null,
) {
    data class PushInfo(var channel: String = "", var pushUrl: String = "", var authToken: String = "")

    data class StreamConfig(var width: Int? = null, var height: Int? = null, var frameRate: Int? = null, var bitrate: Int? = null)
}
