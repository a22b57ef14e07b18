/*
 * Keeps at most one MediaPlayer in a lazily made singleton. startPlay first calls stopPlay, so the
 * previous listener hears onStop for its uri before the new uri is prepared synchronously and
 * started.
 */
package com.brilalix.kome.common.manage.msg

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

/** Plays one voice message at a time; [startPlay]'s listener hears it end or stop. */
class AudioPlayManagerRong private constructor() {
    private var player: MediaPlayer? = null
    private var listener: IAudioPlayListener? = null

    interface IAudioPlayListener {
        fun onComplete(uri: Uri)

        fun onStop(uri: Uri)
    }

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    fun startPlay(context: Context, uri: Uri, listener: IAudioPlayListener) {
        stopPlay()
        this.listener = listener
        player = MediaPlayer().apply {
            setDataSource(context, uri)
            // When playback ends by itself, the player and listener are cleared before onComplete,
            // so a later stopPlay returns at once without a second callback.
            setOnCompletionListener {
                release()
                player = null
                this@AudioPlayManagerRong.listener = null
                listener.onComplete(uri)
            }
            prepare()
            start()
        }
        playing = uri
    }

    private var playing: Uri? = null

    fun stopPlay() {
        val stopped = player ?: return
        stopped.release()
        player = null
        // Reports the uri given to the last startPlay.
        listener?.onStop(playing!!)
        listener = null
    }

    companion object {
        private val sInstance by lazy { AudioPlayManagerRong() }

        @JvmStatic
        fun getInstance(): AudioPlayManagerRong = sInstance
    }
}
