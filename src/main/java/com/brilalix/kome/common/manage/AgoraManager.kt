package com.brilalix.kome.common.manage

import android.content.Context
import com.brilalix.kome.common.agora.beauty.base.sensetime.IVideoFrameSenseTimeImpl
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig

/**
 * The video engine of the app.
 */
object AgoraManager {
    var mRtcEngine: RtcEngine? = null

    /** Creates the engine, with the beauty pipeline as the observer of its video frames. */
    fun initEngine(context: Context) {
        mRtcEngine = RtcEngine.create(RtcEngineConfig().apply { mContext = context })
        mRtcEngine!!.registerVideoFrameObserver(IVideoFrameSenseTimeImpl())
    }
}
