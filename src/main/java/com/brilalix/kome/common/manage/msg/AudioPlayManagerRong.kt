package com.brilalix.kome.common.manage.msg

import android.media.MediaPlayer

/** Plays one voice message at a time. */
class AudioPlayManagerRong private constructor() {
    private var player: MediaPlayer? = null

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    fun stopPlay() {
        player?.release()
        player = null
    }

    companion object {
        private val sInstance by lazy { AudioPlayManagerRong() }

        @JvmStatic
        fun getInstance(): AudioPlayManagerRong = sInstance
    }
}
