/*
 * Shows a floating card that renders the local camera feed of an ongoing call and watches face
 * detection on that feed. Showing the card first stops the shared beautyDownTimer. Once the card's
 * layout is ready, its listener wires the click and finish handling and then attaches the video
 * view, which in turn registers the face listener. While no face is seen, a countdown stored in
 * CommonLib.tittleDownTimer runs, and a detected face cancels it. hideFloatingView tears
 * everything down: it dismisses the card, cancels both shared timers and unregisters the face
 * listener.
 */
package com.brilalix.kome.common.manage

import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.R
import com.brilalix.kome.common.agora.beauty.base.sensetime.BeautySenseTimeImpl
import com.brilalix.kome.common.agora.beauty.base.sensetime.IVideoFrameSenseTimeImpl
import com.brilalix.kome.common.agora.checkFrame.UploadVideoScreenshotManager
import com.brilalix.kome.common.bean.events.WorkShowLive
import com.brilalix.kome.common.constant.EventMessage
import com.brilalix.kome.common.core.CommonLib
import com.brilalix.kome.common.interfaces.FaceCountListener
import com.brilalix.kome.common.util.SessionUtils

import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

object VoiceFloatingManager {
    private var finishDisposable: Disposable? = null

    /**
     * CommonLib.currentActivity must be non-null, because the card is shown on it with !!. The
     * keep-screen-on flag is added to mActivity's window instead.
     */
    fun showFloatingView(mActivity: AppCompatActivity) {

        // The beauty timer is cleared on the UI thread, the same thread hideFloatingView uses to
        // clear it.
        ThreadUtils.runOnUiThread {
            if (CommonLib.beautyDownTimer != null) {
                CommonLib.beautyDownTimer?.cancel()
                CommonLib.beautyDownTimer = null
            }
        }

        EasyFloat.layout(R.layout.view_call_floating)
            .listener { view ->
                mContainer = view?.findViewById<CardView>(R.id.cv_voice_service)
                // Tapping the card closes it before opening OrderActivity, the same two steps the
                // countdown takes with five seconds left.
                mContainer?.setOnClickListener {
                    hideFloatingView()
                    ARouter.getInstance().build("/module_agora/OrderActivity")
                        .withString("from_floating", "True")
                        .navigation()
                }
                // The flag is set back to null before hiding, so the same true value is not acted
                // on again.
                AgoraManager.finishFlag.safeObserve(mActivity) {
                    if (it == true) {
                        AgoraManager.finishFlag.value = null
                        hideFloatingView()
                    }
                }
                setLocalView(mActivity)
            }
            .show(CommonLib.currentActivity!!)

        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Renders the local preview into the card. The texture view fills the container, becomes the
     * engine's local canvas in hidden mode (scaled to fill, with cropping) and is handed to
     * UploadVideoScreenshotManager.
     */
    internal fun setLocalView(mActivity: AppCompatActivity) {
        val container = mContainer ?: return
        val view = RtcEngine.CreateTextureView(mActivity)
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val canvas = VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN)
        AgoraManager.mRtcEngine?.setupLocalVideo(canvas)

        UploadVideoScreenshotManager.mVideoView = view

        setFaceListener()

    }

    /**
     * Takes effect only when the beauty processor is a BeautySenseTimeImpl with a renderer;
     * otherwise no face counts arrive and no countdown starts.
     */
    fun setFaceListener(){
        val senseTime = IVideoFrameSenseTimeImpl.iBeautySenseTime as? BeautySenseTimeImpl
        senseTime?.stRenderer?.setmFaceCountListener(object : FaceCountListener{
            override fun faceCount(count: Int) {
                // A detected face cancels the pending countdown; a later zero count starts a fresh
                // one with the full CommonLib.millis duration.
                if (count > 0){
                    if (CommonLib.tittleDownTimer != null) {
                        CommonLib.tittleDownTimer?.cancel()
                        CommonLib.tittleDownTimer = null
                    }
                }else{
                    beautyCountDown(CommonLib.millis)
                }
            }
        })
    }


    private fun startFinishDisposable() {
        finishDisposable?.dispose()
        finishDisposable = Observable.timer(10, TimeUnit.SECONDS)
            .subscribe({
                EventBusUtils.postEvent(EventBusMessage.assembleMessage(EventMessage.out_Live_Call, false))
            }, { })
    }


    /**
     * millisInFuture is taken as seconds and multiplied by 1000. Only one countdown exists at a
     * time, so repeated zero-face reports are ignored while tittleDownTimer is set. With 30, the
     * timer runs 30000 ms and ticks every second. When the remaining time divided by 1000 gives 5
     * (between 5999 and 5000 ms left), the card is hidden and OrderActivity is opened. A value
     * below 5 skips that step.
     */
    internal fun beautyCountDown(millisInFuture: Int){
        if (CommonLib.tittleDownTimer == null) {
            CommonLib.tittleDownTimer = object : CountDownTimer((millisInFuture * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    Log.e("离开","===")
                    if ((millisUntilFinished / 1000).toInt() == 5){
                        hideFloatingView()
                        ARouter.getInstance().build("/module_agora/OrderActivity")
                            .withString("from_floating", "True")
                            .navigation()
                    }
                }

                // Posts out_Live_Call with false once the full time has run out.
                override fun onFinish() {
                    Log.e("beautyCountDown","==ivOrderOut==" )
                    EventBusUtils.postEvent(EventBusMessage.assembleMessage(EventMessage.out_Live_Call, false))
                }
            }
            CommonLib.tittleDownTimer!!.start()

        }

    }

    /**
     * Runs on the UI thread, so dismissal, timer cancellation and listener removal happen together
     * in order, even when the call comes from another thread.
     */
    fun hideFloatingView() {
        ThreadUtils.runOnUiThread {
            CommonLib.currentActivity?.let {
                EasyFloat.dismiss(it)
            }
            if (CommonLib.tittleDownTimer != null) {
                CommonLib.tittleDownTimer?.cancel()
                CommonLib.tittleDownTimer = null
            }
            if (CommonLib.beautyDownTimer != null) {
                CommonLib.beautyDownTimer?.cancel()
                CommonLib.beautyDownTimer = null
            }

            val senseTime = IVideoFrameSenseTimeImpl.iBeautySenseTime as? BeautySenseTimeImpl
            senseTime?.stRenderer?.setmFaceCountListener(null)

            // When workBench is the string "True", work_home_live is posted 300 ms later. The
            // Handler is created inside this UI-thread block, so it posts to the UI looper.
            if (SessionUtils.workBench == "True"){
                Handler().postDelayed({
                    EventBusUtils.postEvent(EventBusMessage.assembleMessage(EventMessage.work_home_live, WorkShowLive(true)))
                }, 300)
            }

        }

    }

    /**
     * Holds the card view that contains the local video. The floating layout listener sets it, and
     * it keeps pointing at the last card after hiding.
     */
    internal var mContainer: ViewGroup? = null


}
