/*
 * Drives the order call screen's live video session: it joins the presenter's channel through
 * AgoraManager, reports the start and stop of the live to the server, and turns engine callbacks
 * into on-screen state. init registers this object as an engine event handler, so its callbacks
 * begin only after that call. Elapsed time and the count of poor network reports live in mutable
 * fields that the callbacks update on the UI thread. The LiveData fields let the activity observe
 * the join and the face count. setVideoFinish is the single teardown path, used both on failure
 * and at the end of a session.
 */
package com.example.agora.ui.vm

import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.example.agora.databinding.ActivityOrderBinding
import com.example.agora.ui.activity.OrderActivity
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.base.ktx.isVisible
import com.brilalix.kome.base.ktx.visible
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.agora.beauty.base.sensetime.BeautySenseTimeImpl
import com.brilalix.kome.common.agora.beauty.base.sensetime.IVideoFrameSenseTimeImpl
import com.brilalix.kome.common.agora.checkFrame.UploadVideoScreenshotManager
import com.brilalix.kome.common.agora.handler.EventHandler
import com.brilalix.kome.common.bean.BaseDataBean
import com.brilalix.kome.common.bean.forms.StopLiveForm
import com.brilalix.kome.common.bean.forms.StopLiveResult
import com.brilalix.kome.common.core.CommonLib
import com.brilalix.kome.common.interfaces.FaceCountListener
import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.manage.VoiceFloatingManager
import com.brilalix.kome.common.message_dispatch.MessageProcessor
import com.brilalix.kome.common.mvvm.vm.BaseViewModule
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback
import com.brilalix.kome.common.util.SessionUtils
import com.brilalix.kome.common.util.TimeUtils
import io.agora.rtc2.IRtcEngineEventHandler

/**
 * Engine callbacks arrive through the EventHandler interface, and each one that changes the UI
 * switches to the main thread first.
 */
class OrderViewModule(orderActivity: OrderActivity, activityOrderBinding: ActivityOrderBinding) :
    BaseViewModule<OrderActivity, ActivityOrderBinding?>(orderActivity, activityOrderBinding),
    EventHandler {
    /**
     * Elapsed call time in seconds, shown in tvOrderTime. The latest onRtcStats report overwrites
     * it, and uiHandler advances it between reports.
     */
    var callTime: Long = 0
    /**
     * Counts network quality reports whose transmit value is 5 or 6. setVideoFinish resets it to
     * 0.
     */
    var netWork = 0
    /**
     * Set to true once the engine confirms a join to the presenter's own channel.
     */
    val countDownFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val faceCountData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * The title tip appears only while the stored counter is below 3 and from_floating is not the
     * string "True". Each time the tip is shown the counter goes up by one, so with a counter of 2
     * the tip shows once more, the counter becomes 3, and later entries hide it.
     */
    override fun init() {
        mViewDataBinding!!.vm = this
        //监听
        AgoraManager.mHandler.addHandler(this)
        if (SessionUtils.isShowLiveTips < 3) {
            if (mPresenter!!.from_floating != "True") {
                SessionUtils.setLiveLittleTips(SessionUtils.isShowLiveTips + 1)
                mViewDataBinding!!.tvOrderTitle.visible()
            } else {
                mViewDataBinding!!.tvOrderTitle.gone()
            }
        } else {
            mViewDataBinding!!.tvOrderTitle.gone()
        }
    }

    /**
     * Does nothing without both a token and a channel. A nonzero result from the join is treated
     * as failure: the session is torn down and the activity closes. On success the timer shows
     * "00:01", local audio is muted, and the speakerphone is on.
     */
    fun joinChannel() {
        if (mPresenter!!.authToken.isEmpty() || mPresenter!!.channel.isEmpty()) {
            return
        }
        val res: Int = AgoraManager.setAnchorLiveJoinChannel(
            mPresenter!!.channel,
            mPresenter!!.authToken
        )
        if (res != 0) {
            //加入主播频道失败
            setVideoFinish()
            mPresenter!!.finish()
            return
        }
        mViewDataBinding!!.tvOrderTime.text = "00:01"
        AgoraManager.mRtcEngine?.muteLocalAudioStream(true)
        AgoraManager.mRtcEngine?.setEnableSpeakerphone(true)
    }

    /**
     * Publishing and screenshot upload are switched on only in the no-data success callback. A
     * success that carries a body, or an error, leaves them off.
     */
    fun liveStart() {
        ApiService.getInstance(mContext!!)
            .getLiveStart(object : Callback<BaseDataBean> {
                public override fun isAlive(): Boolean {
                    return true
                }

                override fun onSuccess(bean: BaseDataBean, code: Int) {
                }

                override fun onSuccessNoneDate() {
                    super.onSuccessNoneDate()
                    AgoraManager.publishing = true
                    UploadVideoScreenshotManager.uploadEnabled = true
                    UploadVideoScreenshotManager.uploadOrderFromView(
                        mPresenter!!.interval,
                        -1,
                        mViewDataBinding!!.localVideoOrderViewContainer,
                        "Video"
                    )
                }

                override fun onError(msg: String, throwable: Throwable, code: Int) {}
            })
    }

    /**
     * On either kind of success, the shared beautyDownTimer is cancelled and cleared so it cannot
     * fire after the stop.
     */
    fun liveStop(form: StopLiveForm, needFinal: Boolean = true,isNeedResume:Boolean = false) {
        ApiService.getInstance(mContext!!)
            .getLiveStop(form,
                object : Callback<StopLiveResult> {
                    override fun onSuccess(bean: StopLiveResult, code: Int) {
                        if (CommonLib.beautyDownTimer != null) {
                            CommonLib.beautyDownTimer!!.cancel()
                            CommonLib.beautyDownTimer = null
                        }
                    }

                    override fun onSuccessNoneDate() {
                        super.onSuccessNoneDate()
                        if (CommonLib.beautyDownTimer != null) {
                            CommonLib.beautyDownTimer!!.cancel()
                            CommonLib.beautyDownTimer = null
                        }
                    }

                    public override fun isAlive(): Boolean {
                        return true
                    }

                    override fun onError(msg: String, throwable: Throwable, code: Int) {}
                }
            )
    }

    /**
     * Message 1 advances the clock by one second between stats reports. Once 30 seconds are
     * reached, the title tip is hidden.
     */
    private val uiHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                callTime++
                mViewDataBinding!!.tvOrderTime.text =
                    TimeUtils.countDownTimeFormat(callTime)
                if (callTime >= 30) {
                    dismissLittleTips()
                }
            }
        }
    }

    fun dismissLittleTips() {
        if (mViewDataBinding!!.tvOrderTitle.isVisible) {
            mViewDataBinding!!.tvOrderTitle.gone()
        }
    }

    /**
     * Face counts are delivered only when the beauty implementation is a BeautySenseTimeImpl.
     * postValue lets the renderer report from any thread.
     */
    fun setFaceListener() {
        if (IVideoFrameSenseTimeImpl.iBeautySenseTime == null) {
            return
        }
        val senseTime: BeautySenseTimeImpl? =
            IVideoFrameSenseTimeImpl.iBeautySenseTime as? BeautySenseTimeImpl
        senseTime?.getSTRenderer()?.setmFaceCountListener(object : FaceCountListener {
            override fun faceCount(count: Int) {
                faceCountData.postValue(count)
            }
        })
    }

    /**
     * Removes every handler on AgoraManager.mHandler, not only this one. The face listener is
     * cleared here so the renderer stops posting into this object. Views are detached and the RTMP
     * stream is stopped before the channel is left.
     */
    fun setVideoFinish() {
        MessageProcessor.removeProcessors(this)
        //停止监听
        AgoraManager.mHandler.removeAllHandlers()
        //注销脸部监听
        if (IVideoFrameSenseTimeImpl.iBeautySenseTime != null) {
            val senseTime: BeautySenseTimeImpl? =
                IVideoFrameSenseTimeImpl.iBeautySenseTime as? BeautySenseTimeImpl
            senseTime?.getSTRenderer()?.setmFaceCountListener(null)
        }
        CommonLib.cancelTimer()
        netWork = 0
        AgoraManager.publishing = false
        AgoraManager.finishFlag.postValue(true)
        AgoraManager.mRtcEngine?.setupLocalVideo(null)
        AgoraManager.mRtcEngine?.setupRemoteVideo(null)
        //停止旁路直播
        AgoraManager.mRtcEngine?.stopRtmpStream(mPresenter!!.pushUrl)
        AgoraManager.mRtcEngine?.leaveChannel()
        //隐藏悬浮窗
        VoiceFloatingManager.hideFloatingView()
        UploadVideoScreenshotManager.release()
        UploadVideoScreenshotManager.stopCallDis() //关闭来电检测
        EventBusUtils.unRegister(mPresenter)
    }

    override fun onRtmpStreamingStateChanged(url: String, state: Int, errCode: Int) {
        super.onRtmpStreamingStateChanged(url, state, errCode)
    }

    /**
     * Triggers the exit button's own click handling first, then closes the activity.
     */
    override fun onConnectionLost() {
        ThreadUtils.runOnUiThread {
            mViewDataBinding!!.ivOrderOut.performClick()
            mPresenter!!.finish()
        }
    }

    /**
     * Resyncs the clock to the engine's total duration and queues one tick a second later. For
     * example, a report of 29 shows 00:29, and the tick then shows 30 and hides the tip.
     */
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
        super.onRtcStats(stats)
        ThreadUtils.runOnUiThread {
            callTime = stats.totalDuration
            mViewDataBinding!!.tvOrderTime.text =
                TimeUtils.countDownTimeFormat(callTime)
            uiHandler.sendEmptyMessageDelayed(1, 1000)
        }
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        super.onNetworkQuality(uid, txQuality, rxQuality)
        ThreadUtils.runOnUiThread {
            if (txQuality == 5 || txQuality == 6) {
                netWork++
            }
        }
    }

    /**
     * Ignores joins to channels other than the presenter's, so the countdown starts only for the
     * expected channel.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
        ThreadUtils.runOnUiThread {
            if (mPresenter!!.channel == null) {
                return@runOnUiThread
            }
            if (mPresenter!!.channel.equals(channel)) {
                countDownFlag.postValue(true)
            }
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {}
    override fun onError(err: Int) {}
    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {}
    override fun onUserOffline(uid: Int, reason: Int) {}
}
