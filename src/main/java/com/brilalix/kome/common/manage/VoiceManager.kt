/*
 * Plays short bundled call sounds through one shared MediaPlayer and manages audio focus around
 * them. Each play resets the player and sets audio attributes (or a stream type before Lollipop).
 * It then loads the asset, prepares synchronously, and starts only if audio focus is granted.
 * releaseVideoFocus gives focus back and restores speakerphone and music volume. destroy also
 * frees the player, and the next play then creates a new one.
 */
package com.brilalix.kome.common.manage

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler

import com.youth.banner.util.LogUtils
import com.brilalix.kome.common.core.CommonLib

/**
 * 语音管理类
 */
object VoiceManager {
    private var mAudioManager: AudioManager? = null
    private var mPlayer: MediaPlayer? = null

    private var mPlaybackAttributes: AudioAttributes? = null
    private var mListenerHandler: Handler? = null
    private var mFocusRequest: AudioFocusRequest? = null
    /**
     * Only logs focus changes; losing focus does not pause or stop the player.
     */
    private val mAudioListener = AudioManager.OnAudioFocusChangeListener { focusChange -> LogUtils.e("Voice focusChange = $focusChange") }


    /**
     * Loops until stop or destroy is called; playZD plays the same file in the same way.
     */
    fun playDD() {
        playerAudio("kome_call.mp3")
    }

    fun playZD() {
        playerAudio("kome_call.mp3")
    }

    /**
     * Plays once without looping, as playJD does.
     */
    fun playQD() {
        playerAudio(audioName = "kome_qd.mp3", loop = false)
    }

    fun playJD() {
        playerAudio(audioName = "kome_jd.mp3", loop = false)
    }

    fun stop() {
        checkAudioManageAndService()
        mPlayer?.stop()
    }

    /**
     * Leaves mPlayer null, so a later play builds a fresh player through
     * checkAudioManageAndService.
     */
    fun destroy() {
        mPlayer?.stop()
        mPlayer?.release()
        mPlayer = null
        releaseVideoFocus()
    }

    /**
     * Abandons the focus request that matches the API level used when playing, and unmutes the
     * music stream that basicSetting may have muted.
     */
    fun releaseVideoFocus() {
        mAudioManager?.isSpeakerphoneOn = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mFocusRequest != null) {
                mAudioManager?.abandonAudioFocusRequest(mFocusRequest!!)
            }
        } else {
            mAudioManager?.abandonAudioFocus(mAudioListener)
        }
        unmute()
    }

    /**
     * quietOther switches the sound to ringtone usage and first mutes music through basicSetting;
     * none of the callers shown pass it. Any exception, such as a missing asset, is printed and
     * the sound does not play.
     */
    private fun playerAudio(audioName: String, loop: Boolean = true, quietOther: Boolean = false) {
        try {
            checkAudioManageAndService()
            if (quietOther) {
                basicSetting()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val playbackAttributesBuilder = AudioAttributes.Builder()
                if (quietOther) {
                    playbackAttributesBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                } else {
                    playbackAttributesBuilder.setUsage(AudioAttributes.USAGE_MEDIA)
                }
                // The attributes are kept because the focus request below is built from them. On
                // Android O and later this line has always run first, so the !! there holds.
                mPlaybackAttributes = playbackAttributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                mPlayer?.setAudioAttributes(mPlaybackAttributes)
            } else {
                if (quietOther) {
                    mPlayer?.setAudioStreamType(AudioManager.STREAM_RING)
                } else {
                    mPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
            }

            // openFd needs the asset stored uncompressed in the APK. Offset and length pick the
            // file out of it. The player keeps its own copy, so the descriptor is closed at once.
            CommonLib.mContext.assets.openFd(audioName).use { afd ->
                mPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }

            // prepare blocks until the player is ready to start; looping is set after that.
            mPlayer?.prepare()
            mPlayer?.isLooping = loop

            var focusRequestResult: Int? = null
            val lock = Any()
            // If focus is only granted later, requestAudioFocus returns
            // AUDIOFOCUS_REQUEST_DELAYED, so the player is not started; the listener only logs the
            // later change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This Handler is bound to the calling thread's looper, which must exist, and
                // focus callbacks are delivered on it.
                mListenerHandler = Handler()
                val focusRequestBuild = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                    .setAudioAttributes(mPlaybackAttributes!!)
                    .setAcceptsDelayedFocusGain(true)
                    .setWillPauseWhenDucked(true)
                    .setOnAudioFocusChangeListener(mAudioListener, mListenerHandler!!)
                mFocusRequest = focusRequestBuild.build()
                focusRequestResult = mAudioManager?.requestAudioFocus(mFocusRequest!!)
                synchronized(lock) {
                    if (focusRequestResult != null && focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        mPlayer?.start()
                    }
                }
            } else {
                // Before Android O, focus is requested for STREAM_SYSTEM with a transient gain.
                focusRequestResult = mAudioManager?.requestAudioFocus(mAudioListener, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                synchronized(lock) {
                    if (focusRequestResult != null && focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        mPlayer?.start()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the manager and player on first use and resets the player to its idle state, which
     * setDataSource requires before a new asset is loaded.
     */
    private fun checkAudioManageAndService() {
        mAudioManager =
            mAudioManager ?: (CommonLib.mContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
        mPlayer = mPlayer ?: MediaPlayer()
        mPlayer?.reset()
    }

    /**
     * Switches to normal mode with speakerphone on and mutes STREAM_MUSIC; unmute reverses the
     * mute.
     */
    private fun basicSetting() {
        mAudioManager?.mode = AudioManager.MODE_NORMAL
        mAudioManager?.isSpeakerphoneOn = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAudioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, AudioManager.FLAG_PLAY_SOUND)
        } else {
            mAudioManager?.setStreamMute(AudioManager.STREAM_MUSIC, true)
        }
    }

    fun unmute() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAudioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_PLAY_SOUND)
        } else {
            mAudioManager?.setStreamMute(AudioManager.STREAM_MUSIC, false)
        }
    }
}
