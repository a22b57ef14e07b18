/*
 * Runs the pre-broadcast camera preview screen: onCreate registers for EventBus, keeps the screen
 * on, initialises the view module, resets beauty settings and wires the debounced buttons. The
 * start button calls liveRet, which asks the server for preview data and, depending on the result
 * and error codes, either routes to the broadcast screen through ARouter or shows a verification,
 * confirmation or do-not-disturb dialog. The liveRequest flag is the state these callbacks share.
 * Confirming the 1604 dialog calls getAPI(false), whose success calls liveRet again. The exits
 * handled here call videoDestry to stop the Agora preview and unregister from EventBus before the
 * activity finishes.
 */
package com.example.agora.ui.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.example.agora.R
import com.example.agora.databinding.ActivityOrderPreviewBinding
import com.example.agora.ui.vm.OrderPreviewViewModule
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.base.utils.toast
import com.brilalix.kome.common.agora.dialog.BeautyDialog
import com.brilalix.kome.common.agora.viewmodel.BeautySettingViewModel
import com.brilalix.kome.common.bean.BaseDataBean
import com.brilalix.kome.common.bean.LivePreviewBean
import com.brilalix.kome.common.bean.RLYDDialogBean
import com.brilalix.kome.common.bean.forms.UnDisturbed
import com.brilalix.kome.common.constant.EventMessage
import com.brilalix.kome.common.core.CommonLib
import com.brilalix.kome.common.dialog.AudioConfirmDialog
import com.brilalix.kome.common.dialog.CompleteVerDialog
import com.brilalix.kome.common.dialog.CompleteVerFaceDialog
import com.brilalix.kome.common.dialog.RLYDDialog
import com.brilalix.kome.common.dialog.TipsBottomDialog
import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.mvvm.base.BaseActivity
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback
import com.brilalix.kome.common.util.JumpUtils
import com.brilalix.kome.common.util.SharedPreferenceUtils
import org.greenrobot.eventbus.Subscribe

class OrderPreviewActivity : BaseActivity<ActivityOrderPreviewBinding, OrderPreviewViewModule>() {

    /**
     * Set true by liveRet while a getPreview call is pending, so repeated taps cannot start
     * overlapping requests.
     */
    private var liveRequest = false
    private val mBeautySettingViewModel: BeautySettingViewModel by viewModels()
    /**
     * Starts true and is set false only in onSubscriberEvent when the out_Live_Call event arrives.
     */
    var callType = true

    override fun getLayoutId() = R.layout.activity_order_preview

    /**
     * The binding must be non-null here; a null binding throws NullPointerException at the !!
     * before the view module is built.
     */
    override fun bindingViewModule(viewDataBinding: ActivityOrderPreviewBinding?) =
        OrderPreviewViewModule(this, viewDataBinding!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so an out_Live_Call event posted while the preview is open reaches
        // onSubscriberEvent.
        EventBusUtils.register(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mViewModule!!.init()
        initCamera()
        initEvents()
    }

    private fun initEvents() {
        // Single debouncing drops rapid repeat taps on the same view, so one tap opens one
        // BeautyDialog.
        ClickUtils.applySingleDebouncing(mViewDataBinding!!.ivBeauty){
            BeautyDialog.newInstance().show(supportFragmentManager,"BeautyDialog")
        }
        // The Agora preview is released before finish so the camera is not left bound to this
        // closing screen.
        ClickUtils.applySingleDebouncing(mViewDataBinding!!.ivOrderPreviewOut){
            videoDestry()
            finish()
        }

        ClickUtils.applySingleDebouncing(mViewDataBinding!!.tvStartLive){
            liveRet()
        }

        ClickUtils.applySingleDebouncing(mViewDataBinding!!.ivDoubt) {
            val title = mContext!!.resources.getString(com.brilalix.kome.common.R.string.description_title)
            val message = mContext!!.resources.getString(com.brilalix.kome.common.R.string.description_content)
            val tipsBottomDialog =
                TipsBottomDialog.newInstance(title, message)
            tipsBottomDialog.show(supportFragmentManager, "TipsBottomDialog")
        }
    }

    private fun initCamera() {
        // Because the view model comes from viewModels(), it is scoped to this activity, and the
        // reset applies to this preview session.
        mBeautySettingViewModel.setAllBeautyInitialValue()
    }

    /**
     * Returns early while liveRequest is true, which it is from the request until its answer.
     * Every callback path below resets it to false, including isAlive.
     */
    private fun liveRet() {
        if (liveRequest) {
            return
        }
        liveRequest = true
        ApiService.getInstance(mContext!!).getPreview(object : Callback<LivePreviewBean> {
            override fun isAlive(): Boolean {
                liveRequest = false
                return true
            }

            override fun onSuccess(bean: LivePreviewBean, code: Int) {
                liveRequest = false
                videoDestry()
                // Only the exact string "True" counts. With isReal "true" or null the code takes
                // the else branch and offers CompleteVerDialog instead of going live.
                if (bean.isReal != null && bean.isReal == "True") {
                    goOnLive(bean)
                } else {
                    // The isShow check keeps a second tap's response from stacking another copy of
                    // the dialog.
                    if (!CompleteVerDialog.isShow()) {
                        // videoDestry has already run, so the preview is stopped while this dialog
                        // is up. Its live button reuses the same bean to continue to goOnLive.
                        val verDialog = CompleteVerDialog.newInstance(bean.coverPic,
                            object : CompleteVerDialog.OnClickListener {
                                override fun onLiveClick() {
                                    goOnLive(bean)
                                }
                            })
                        // The dialog is attached to CommonLib.currentActivity, which must be an
                        // AppCompatActivity or the cast throws ClassCastException.
                        verDialog.show((CommonLib.currentActivity as AppCompatActivity)
                            .supportFragmentManager, "CompleteVerDialog124214")
                    }
                }
            }

            override fun onError(msg: String, throwable: Throwable, code: Int, bean: LivePreviewBean?) {
                super.onError(msg, throwable, code, bean)
                liveRequest = false
                when (code) {
                    // Code 1903 shows the face dialog only when the bean exists and coverPic is
                    // non-empty. Other codes with a bean show nothing beyond super.onError.
                    1903 -> if (bean != null) {
                        if (bean.coverPic != null && bean.coverPic?.isNotEmpty() == true) {
                            if (!CompleteVerFaceDialog.isShow()) {
                                val completeVerFaceDialog =
                                    CompleteVerFaceDialog.newInstance(
                                        bean.coverPic,
                                        CompleteVerFaceDialog.completeVerCover
                                    )
                                completeVerFaceDialog.show(
                                    (CommonLib.currentActivity as AppCompatActivity).supportFragmentManager,
                                    "CompleteVerFaceDialog3211"
                                )
                            }
                        }
                    }
                    1904 -> {
                        val rLYDDialog = RLYDDialog.newInstance(RLYDDialogBean("mRZ"))
                        rLYDDialog.show(
                            (CommonLib.currentActivity as AppCompatActivity).supportFragmentManager,
                            "RLYDDialog"
                        )
                    }
                }
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
                when (code) {
                    // Both 1600 and 1601 show the same dialog, and confirming it calls
                    // JumpUtils.toRZ.
                    1600, 1601 -> {
                        AudioConfirmDialog.newInstance(object : AudioConfirmDialog.OnClickListener {
                            override fun onDetermineClick() {
                                JumpUtils.toRZ()
                            }

                            override fun onCancelClick() {
                            }
                        })
                            .setTitle(mContext!!.resources.getString(com.brilalix.kome.common.R.string.You_can_make_video_call_after_verification))
                            .setBottomText(mContext!!.resources.getString(com.brilalix.kome.common.R.string.str_cancel))
                            .setTopText(mContext!!.resources.getString(com.brilalix.kome.common.R.string.de_certification))
                            .show((CommonLib.currentActivity as AppCompatActivity).supportFragmentManager, "AudioConfirmDialog")
                    }
                    1604 -> {
                        AudioConfirmDialog.newInstance(object : AudioConfirmDialog.OnClickListener {
                            override fun onDetermineClick() {
                                // Sends false to the do-not-disturb endpoint. When that call
                                // succeeds, getAPI calls liveRet again to retry the preview
                                // request.
                                getAPI(false)
                            }

                            override fun onCancelClick() {
                            }
                        })
                            .setTitle(mContext!!.resources.getString(com.brilalix.kome.common.R.string.do_not_disturb_title))
                            .setBottomText(mContext!!.resources.getString(com.brilalix.kome.common.R.string.str_cancel))
                            .setTopText(mContext!!.resources.getString(com.brilalix.kome.common.R.string.Start_Live))
                            .show((mContext!! as FragmentActivity).supportFragmentManager, "AudioConfirmDialog")
                    }
                    else -> {
                        // Any code not listed above only shows the server message as a toast.
                        toast(msg)
                    }
                }
                liveRequest = false
            }
        })
    }


    /**
     * isNotDisturbed is sent as its string form, so false becomes "false". The body-less success
     * callback drives the follow-up, and a success that carries a body does nothing.
     */
    internal fun getAPI(isNotDisturbed: Boolean) {
        ApiService.getInstance(mContext!!).getNnDisturbed(UnDisturbed(isNotDisturbed.toString()), object : Callback<BaseDataBean> {
            override fun onSuccess(bean: BaseDataBean, code: Int) {
            }

            override fun onSuccessNoneDate() {
                super.onSuccessNoneDate()
                // Stores false under OnDisturb, shows the Opened toast, then retries liveRet. The
                // earlier error path already cleared liveRequest, so the guard lets this retry
                // through.
                SharedPreferenceUtils.commitBoolean("OnDisturb", false)
                toast(mContext!!.resources.getString(com.brilalix.kome.common.R.string.Opened))
                liveRet()
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
                toast(msg)
            }

            override fun isAlive(): Boolean {
                return true
            }
        })
    }

    /**
     * Starts from defaults of 240x480 at 15 fps and bitrate 800, and each non-null config field
     * replaces only its own value. For example, a config with only width 720 yields 720x480, 15
     * fps, 800.
     */
    private fun goOnLive(bean: LivePreviewBean) {
        var mWidth  = 240
        var mHeight = 480
        var mFrameRate = 15
        var mBitrate = 800
        if (bean.config != null) {
            if (bean.config?.width != null) {
                mWidth = bean.config?.width!!
            }
            if (bean.config?.height != null) {
                mHeight = bean.config?.height!!
            }
            if (bean.config?.frameRate != null) {
                mFrameRate = bean.config?.frameRate!!
            }
            if (bean.config?.bitrate != null) {
                mBitrate = bean.config?.bitrate!!
            }
        }
        // All stream parameters are passed as route extras, and from_floating is always the string
        // "False" from this screen.
        ARouter.getInstance().build("/module_agora/OrderActivity")
            .withInt("interval", bean.interval)
            .withInt("mWidth", mWidth)
            .withInt("mHeight", mHeight)
            .withInt("mFrameRate", mFrameRate)
            .withInt("mBitrate", mBitrate)
            .withString("coverPic", bean.coverPic)
            .withString("channel", bean.pushInfo.channel)
            .withString("pushUrl", bean.pushInfo.pushUrl)
            .withString("authToken", bean.pushInfo.authToken)
            .withString("from_floating", "False")
            .navigation(mContext, object : NavCallback() {
                // The activity finishes only once the route arrives, so it stays open if
                // navigation does not reach the target.
                override fun onArrival(postcard: Postcard) {
                    finish()
                }
            })
    }

    // 停止预览、解绑视频画面并取消事件订阅
    fun videoDestry() {
        AgoraManager.stopPreview()
        // Unbinding both local and remote views detaches the video from this screen, and the safe
        // calls skip this step when mRtcEngine is null.
        AgoraManager.mRtcEngine?.setupLocalVideo(null)
        AgoraManager.mRtcEngine?.setupRemoteVideo(null)
        EventBusUtils.unRegister(this)
    }

    @Subscribe
    override fun <T> onSubscriberEvent(message: EventBusMessage<T>?) {
        super.onSubscriberEvent(message)
        // A null message throws at the !! before the tag is compared. Only out_Live_Call closes
        // the screen, and every other tag is left to the base class.
        if (message!!.messageTag == EventMessage.out_Live_Call) {
            callType = false
            videoDestry()
            EventBusUtils.unRegister(this)
            finish()
        }
    }

    //拦截返回键 先去释放声网的摄像机
    override fun onBackPressed() {
        videoDestry()
        super.onBackPressed()
    }

}
