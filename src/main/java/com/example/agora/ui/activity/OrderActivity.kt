/*
 * Runs the screen where the user broadcasts their own camera through the shared Agora engine. On a
 * fresh start it sets the video profile, starts the preview and joins the channel. The view
 * model's countDownFlag then starts a ten-second timer that may push to an RTMP address and
 * finally calls liveStart. Face counts from the beauty renderer show a warning and start a second
 * timer that ends the broadcast if no face is seen for long enough. Global flags in AgoraManager
 * and CommonLib (publishing, isOut, isAll, the two timers) are shared with other screens and
 * decide which path runs and which events may close it. Coming back from the floating window only
 * reattaches the video view.
 */
package com.example.agora.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RomUtils
import com.elvishew.xlog.XLog
import com.example.agora.R
import com.example.agora.databinding.ActivityOrderBinding
import com.example.agora.manager.ViewModelManager
import com.example.agora.ui.vm.OrderViewModule
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.base.ktx.visible
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.agora.beauty.base.sensetime.BeautySenseTimeImpl
import com.brilalix.kome.common.agora.beauty.base.sensetime.IVideoFrameSenseTimeImpl
import com.brilalix.kome.common.agora.checkFrame.UploadVideoScreenshotManager
import com.brilalix.kome.common.agora.dialog.BeautyDialog
import com.brilalix.kome.common.agora.viewmodel.BeautySettingViewModel
import com.brilalix.kome.common.basic.VoidResult
import com.brilalix.kome.common.bean.events.NoFaceEvent
import com.brilalix.kome.common.bean.forms.StopLiveForm
import com.brilalix.kome.common.constant.EventMessage
import com.brilalix.kome.common.core.CommonLib
import com.brilalix.kome.common.dialog.AudioConfirmDialog
import com.brilalix.kome.common.interfaces.PreprocessorInitListener
import com.brilalix.kome.common.manage.ActivitiesManager
import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.manage.VoiceFloatingManager
import com.brilalix.kome.common.message_dispatch.MessageProcessor
import com.brilalix.kome.common.mvvm.base.BaseActivity
import com.brilalix.kome.common.util.ClickTimeUtils
import com.brilalix.kome.common.util.CountryUtils
import com.brilalix.kome.common.util.JumpUtils
import com.brilalix.kome.common.util.NavigateUtils
import com.brilalix.kome.common.util.SessionUtils
import io.agora.rtc2.video.VideoCanvas
import org.greenrobot.eventbus.Subscribe

class OrderActivity : BaseActivity<ActivityOrderBinding, OrderViewModule>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    override fun bindingViewModule(viewDataBinding: ActivityOrderBinding?): OrderViewModule {
        return OrderViewModule(this, viewDataBinding!!)
    }

    @JvmField
    var interval = 0
    /**
     * Set to true on each path that ends the live session on purpose: the exit button, the network
     * check, the no-face timeout and back.
     */
    var isStopLive = false
    @JvmField
    var coverPic = ""
    @JvmField
    var channel = ""
    @JvmField
    var pushUrl = ""
    @JvmField
    var authToken = ""
    /**
     * Compared with the exact text "True"; any other value, including empty, takes the fresh-start
     * path in onCreate.
     */
    @JvmField
    var from_floating = ""
    /**
     * -1 means not set; initCamera replaces each -1 with its default before the profile is
     * applied.
     */
    @JvmField
    var mWidth = -1
    @JvmField
    var mHeight = -1
    @JvmField
    var mFrameRate = -1
    @JvmField
    var mBitrate = -1
    private val mBeautySettingViewModel: BeautySettingViewModel by viewModels()

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtils.register(this)
        //保持常亮状态
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mViewModule!!.init()
        CommonLib.isOut = true
        // Returning from the floating window: the engine is already in the channel, so only the
        // local view, screenshot upload and face listener are wired to this new instance.
        if (from_floating == "True") {
            AgoraManager.mRtcEngine?.setupLocalVideo(
                VideoCanvas(
                    mViewDataBinding!!.localVideoOrderViewContainer,
                    VideoCanvas.RENDER_MODE_HIDDEN
                )
            )
            UploadVideoScreenshotManager.uploadEnabled = true
            UploadVideoScreenshotManager.mVideoView = mViewDataBinding!!.localVideoOrderViewContainer
            mViewModule!!.setFaceListener()
        } else {
            // An ongoing broadcast blocks a second start. Returning here also skips the finishFlag
            // reset, initViewModel and initEvents below.
            if (AgoraManager.publishing) return
            AgoraManager.publishing = true
            NavigateUtils.netCallBean = null
            NavigateUtils.netCallBean?.callId = 0
            AgoraManager.setVoiceFinish()
            // isAll enables the live_Call handler and the preview stop in onDestroy.
            CommonLib.isAll = true
            initCamera()
            registerMessage()
        }

        // Clears any finish signal still held from an earlier session, so observers of finishFlag
        // do not act on it again.
        AgoraManager.finishFlag.value = null
        initViewModel()
        initEvents()
    }


    private fun registerMessage() {
        // Processors held for this activity are removed before the stop-live handler is
        // registered.
        MessageProcessor.removeProcessors(this)

        MessageProcessor.registerEventProcessor(this,object : MessageProcessor.StopLivingMessageProcessor{
            override fun process(data: VoidResult) {
                AgoraManager.publishing = false
                // Without a running start countdown the stop message only clears publishing and
                // leaves the screen open.
                if(CommonLib.countDownTimer == null){
                    return
                }
                // Runs the exit button's handler, so the same stop-and-finish steps apply as for a
                // user tap.
                mViewDataBinding!!.ivOrderOut.performClick()
                finish()
            }

        })
    }

    private fun initEvents() {

        ClickUtils.applySingleDebouncing(
            mViewDataBinding!!.ivBeauty
        ) {
            BeautyDialog.newInstance().show(supportFragmentManager,"BeautyDialog")
        }
        ClickUtils.applySingleDebouncing(
            mViewDataBinding!!.ivLittle
        ) {
            mViewModule!!.dismissLittleTips()
            // ClickTimeUtils.to() returning true stops the handler here, after the tips are
            // already hidden.
            if (ClickTimeUtils.to()) return@applySingleDebouncing
            // The floating view is shown 300 ms after finish has begun, so it appears over
            // whatever screen is left.
            Handler().postDelayed({
                VoiceFloatingManager.showFloatingView(this)
            }, 300)
            finish()
        }
        ClickUtils.applySingleDebouncing(
            mViewDataBinding!!.ivOrderOut
        ) {
            isStopLive = true
            mViewModule!!.dismissLittleTips()
            mViewModule!!.setVideoFinish()
            mViewModule!!.liveStop(StopLiveForm())
            // Closes any OrderActivity that ActivitiesManager tracks, then finishes this one as
            // well.
            ActivitiesManager.INSTANCE.finishActivity("OrderActivity")
            finish()
        }

        ClickUtils.applySingleDebouncing(
            mViewDataBinding!!.ivOrderChat
        ) {
            mViewModule!!.dismissLittleTips()
            if (ClickTimeUtils.to()) return@applySingleDebouncing
            Handler().postDelayed({
                VoiceFloatingManager.showFloatingView(this)
            }, 300)
            finish()
            // The chat screen opens at 600 ms, after the floating view posted at 300 ms.
            Handler().postDelayed({
            JumpUtils.to("LiveChat", "", this@OrderActivity)}, 600)
        }

        ClickUtils.applySingleDebouncing(
            mViewDataBinding!!.localVideoOrderViewContainer
        ) {
            mViewModule!!.dismissLittleTips()
        }
    }

    private fun initViewModel() {
        // A null count is ignored. A positive count hides the warning and cancels the no-face
        // timer. Zero or less shows the warning and starts the timer if none is running.
        mViewModule!!.faceCountData.observe(this, androidx.lifecycle.Observer {
            it?.let {
                //判断大于0，及数字内容；不存在即无人脸，等于0即超过一定时间无人脸
                if (it > 0) {
                    mViewDataBinding!!.llPublishAttention.gone()
                    CommonLib.beautyDownTimer?.let {
                        it.cancel()
                        // Setting the timer to null lets the next no-face count start a
                        // full-length countdown.
                        CommonLib.beautyDownTimer  = null
                    }
                } else {
                    mViewDataBinding!!.llPublishAttention.visible()
                    beautyCountDown(CommonLib.millis)
                }
            }
        })

        mViewModule!!.countDownFlag.observe(this, Observer<Boolean> {
            if (it == true) {
                // Resetting to null stops a value that is delivered again to an observer from
                // starting a second countdown.
                mViewModule!!.countDownFlag.value = null
                AgoraManager.publishing = true
                countDown()
            }
        })
    }

    /**
     * Not reset between countdowns; it starts at 10 and drops by one on each tick, so it reaches 1
     * on the ninth tick.
     */
    var count = 10
    /**
     * Set once the beauty preprocessor reports that it is ready.
     */
    private var beautyType = false

    private fun countDown() {
        CommonLib.countDownTimer = object : CountDownTimer(10000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                count--
                if (count == 1) {
                    // When netWork is 3 or more at the ninth tick, the session ends instead of
                    // pushing.
                    if (mViewModule!!.netWork >= 3) {
                        isStopLive = true
                        mViewModule!!.setVideoFinish()
                        ActivitiesManager.INSTANCE.finishActivity("OrderActivity")
                        finish()
                    } else {
                        if (pushUrl.isEmpty()) {
                            //推流地址是空的
                        } else
                            AgoraManager.mRtcEngine?.startRtmpStreamWithoutTranscoding(pushUrl)
                    }
                }

            }

            override fun onFinish() {
                // Local audio is muted whether or not liveStart runs.
                AgoraManager.mRtcEngine?.muteLocalAudioStream(true)
                // When the call screen is in front, the timer ends without starting the live
                // session.
                if (CommonLib.currentActivity!!.localClassName.contains("PhoneCallActivity")) {
                    return
                }
                mViewModule!!.liveStart()
            }
        }.start()
    }

    /**
     * Defaults give a 240x480 profile at 15 fps with a bitrate of 800. Values set before this call
     * are kept.
     */
    private fun initCamera() {
        if (mWidth == -1) mWidth = 240
        if (mHeight == -1) mHeight = 480
        if (mFrameRate == -1) mFrameRate = 15
        if (mBitrate == -1) mBitrate = 800
        // The profile is set before the local view is attached and the preview starts. The channel
        // is joined last.
        AgoraManager.setupProfile(mWidth, mHeight, mFrameRate, mBitrate)
        AgoraManager.mRtcEngine?.setupLocalVideo(
            VideoCanvas(
                mViewDataBinding!!.localVideoOrderViewContainer,
                VideoCanvas.RENDER_MODE_HIDDEN
            )
        )
        AgoraManager.startPreview()
        // The face listener can only be set once the preprocessor exists, so it is registered from
        // this callback instead of directly.
        IVideoFrameSenseTimeImpl.initListener(object : PreprocessorInitListener {
            override fun preprocessorInit() {
                beautyType = true
                mViewModule!!.setFaceListener()
            }
        })
        mViewModule!!.joinChannel()
    }

    private fun showPermissionDialog() {
        AudioConfirmDialog.newInstance(object :
            AudioConfirmDialog.OnClickListener {
            override fun onDetermineClick() {
                try {
                    // On OPPO devices running Android 5.1 the vendor's floating-window list is
                    // opened. All others get the system overlay setting for this package.
                    if (RomUtils.isOppo() && Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                        val intent = Intent(Intent.ACTION_MAIN)
                        intent.component = ComponentName(
                            "com.coloros.safecenter",
                            "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity"
                        )
                        startActivity(intent)
                    } else {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data = Uri.parse("package:$packageName")
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onCancelClick() {}
        }).setTitle(mContext!!.resources.getString(com.brilalix.kome.common.R.string.str_access_request_content))
            .setBottomText(mContext!!.resources.getString(com.brilalix.kome.common.R.string.str_cancel))
            .setTopText(mContext!!.resources.getString(com.brilalix.kome.common.R.string.str_confirm))
            .show(supportFragmentManager, "AudioConfirmDialog")
    }

    /**
     * The argument counts seconds and is multiplied by 1000: a value of 30 gives a 30,000 ms timer
     * whose label shows 29, 28 and so on. Only one timer runs at a time because a timer that
     * already exists is left untouched.
     */
    private fun beautyCountDown(millisInFuture: Int) {
        if (null == CommonLib.beautyDownTimer) {
            CommonLib.beautyDownTimer = object : CountDownTimer((millisInFuture * 1000).toLong(), 1000) {
                override fun onFinish() {
                    ((IVideoFrameSenseTimeImpl.iBeautySenseTime as? BeautySenseTimeImpl)?.stRenderer)?.setmFaceCountListener(null)
                    isStopLive = true
                    mViewModule!!.liveStop(StopLiveForm())
                    mViewModule!!.setVideoFinish()
                    ActivitiesManager.INSTANCE.finishActivity("OrderActivity")
                    finish()
                    // After the screen closes, a no_Face event is posted to tell other subscribers
                    // why the broadcast ended.
                    EventBusUtils.postEvent(
                        EventBusMessage.assembleMessage(
                            EventMessage.no_Face,
                            NoFaceEvent()
                        )
                    )
                }

                override fun onTick(millisUntilFinished: Long) {
                    mViewDataBinding!!.tvPublishSecconds.setText((millisUntilFinished  / 1000).toString())
                }
            }
            CommonLib.beautyDownTimer!!.start()
        }

    }

    @Subscribe
    override fun <T> onSubscriberEvent(message: EventBusMessage<T>?) {
        super.onSubscriberEvent(message)
        when (message!!.messageTag) {
            EventMessage.out_Live_Call -> {
                MessageProcessor.removeProcessors(this)
                // isOut is set in onCreate and cleared here, so only the first out_Live_Call event
                // closes the screen.
                if (CommonLib.isOut) {
                    CommonLib.isOut = false
                    mViewModule!!.setVideoFinish()
                    mViewModule!!.liveStop(StopLiveForm())
                    ActivitiesManager.INSTANCE.finishActivity("OrderActivity")
                    finish()
                }
            }
            EventMessage.live_Call -> {
                MessageProcessor.removeProcessors(this)
                // isAll is set only on the fresh-start path, so a screen reopened from the
                // floating window ignores incoming calls here.
                if (CommonLib.isAll) {
                    XLog.tag("OrderActivity").d("被叫live中自动接听跳转到视频通话页")
                    CommonLib.isAll = false
                    mViewModule!!.setVideoFinish()
                    // "AcceptStop" marks the stop as caused by accepting a call, unlike the empty
                    // form used elsewhere.
                    mViewModule!!.liveStop(StopLiveForm("AcceptStop"))
                    ViewModelManager.vNetCallHangUp = null
                    // The screen stays open until the call screen arrives, and only then finishes
                    // itself.
                    ARouter.getInstance().build("/module_agora/PhoneCallActivity").withString("isWhere","Order").navigation(this,object :NavCallback(){
                        override fun onArrival(postcard: Postcard?) {
                            ActivitiesManager.INSTANCE.finishActivity("OrderActivity")
                            finish()
                        }
                    })
                }
            }
        }
    }

    override fun onDestroy() {
        // Preview is stopped only when no broadcast is flagged as publishing and isAll is still
        // set.
        if (!AgoraManager.publishing) {
            AgoraManager.publishing = false
            MessageProcessor.removeProcessors(this)
            if (CommonLib.isAll) {
                AgoraManager.stopPreview()
            }
        }
        super.onDestroy()
    }

    override fun finish() {
        ((IVideoFrameSenseTimeImpl.iBeautySenseTime as? BeautySenseTimeImpl)?.stRenderer)?.setmFaceCountListener(null)
        super.finish()
    }


    /**
     * Handles back fully here without calling super: it ends the live session and closes the
     * screen.
     */
    override fun onBackPressed() {
        ActivitiesManager.INSTANCE.finishActivity("OrderActivity")
        isStopLive = true
        mViewModule!!.setVideoFinish()
        mViewModule!!.liveStop(StopLiveForm())
        finish()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with the saved session language, so this screen's resources load
        // in that language.
        val language = SessionUtils.getLang()
        val context = CountryUtils.getAttachBaseContext(newBase, language)
        super.attachBaseContext(context)
    }
}
