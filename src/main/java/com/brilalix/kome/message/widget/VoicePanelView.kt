/*
 * Records a voice message while the view is held. A press opens a MediaRecorder that writes AAC in
 * MPEG-4 to a new file in the app cache, and a release stops and releases it. The recorder field
 * is the only state that tells the two apart, so a release with no recording running is ignored.
 * Recordings shorter than one whole second are not sent; longer ones go with their length to the
 * hosting conversation screen, if the view sits in one.
 */
package com.brilalix.kome.message.widget

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.brilalix.kome.common.R
import com.brilalix.kome.common.bean.forms.SendVoice
import com.brilalix.kome.message.activity.PrivateConversationActivity
import java.io.File

/**
 * The voice panel of a chat: holding it records a voice message, releasing it hands the
 * recording to the chat to send.
 */
class VoicePanelView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var friendId = 0
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L

    init {
        gravity = Gravity.CENTER
        setText(R.string.hold_to_talk)
    }

    fun setFriendID(friendId: Int) {
        this.friendId = friendId
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> start()
            MotionEvent.ACTION_UP -> stop()
        }
        // Consuming every event keeps this view receiving the UP that ends the recording.
        return true
    }

    private fun start() {
        // friendId and the current time give each press its own file name.
        val target = File(context.cacheDir, "voice_${friendId}_${System.currentTimeMillis()}.m4a")
        // The setters run in the order MediaRecorder requires: source, format, encoder, output
        // file, then prepare before start.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(target.absolutePath)
            prepare()
            start()
        }
        file = target
        startedAt = SystemClock.elapsedRealtime()
    }

    private fun stop() {
        val done = recorder ?: return
        done.stop()
        done.release()
        recorder = null
        // Whole seconds, rounded down: 1999 ms gives 1 and is sent, while 999 ms gives 0 and is
        // not.
        val seconds = ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
        if (seconds >= 1) (context as? PrivateConversationActivity)?.panelVoice(SendVoice(file!!.absolutePath, seconds))
    }
}
