package com.brilalix.kome.common.manage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brilalix.kome.common.agora.beauty.base.sensetime.IVideoFrameSenseTimeImpl
import com.brilalix.kome.common.agora.handler.EngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * The video engine of the app, its handlers and the state of the live.
 */
object AgoraManager {
    var mRtcEngine: RtcEngine? = null

    /** Hands the engine's callbacks to the screens that listen. */
    val mHandler = EngineEventHandler()

    /** True while this user is publishing a live. */
    @get:JvmName("isPublishing")
    var publishing = false

    /** Set to true when the live ends, for the views that show it. */
    val finishFlag = MutableLiveData<Boolean?>()

    fun getPublishing(): Boolean = publishing

    /** Creates the engine, with the beauty pipeline as the observer of its video frames. */
    fun initEngine(context: Context) {
        mRtcEngine = RtcEngine.create(RtcEngineConfig().apply {
            mContext = context
            mEventHandler = mHandler
        })
        mRtcEngine!!.registerVideoFrameObserver(IVideoFrameSenseTimeImpl())
    }

    fun setupProfile(width: Int, height: Int, frameRate: Int, bitrate: Int) {
        mRtcEngine?.setVideoEncoderConfiguration(VideoEncoderConfiguration(width, height, frameRate, bitrate))
    }

    fun startPreview() {
        mRtcEngine?.startPreview()
    }

    fun stopPreview() {
        mRtcEngine?.stopPreview()
    }

    /** Joins [channel] as the anchor; 0 when the join was accepted. */
    fun setAnchorLiveJoinChannel(channel: String, token: String): Int = mRtcEngine?.joinChannel(token, channel, 0) ?: -1

    /** Ends the voice or video session the engine is in, before another one starts. */
    fun setVoiceFinish() {
        mRtcEngine?.leaveChannel()
    }
}
