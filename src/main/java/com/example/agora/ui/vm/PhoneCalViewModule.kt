package com.example.agora.ui.vm

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.base.ktx.isVisible
import com.brilalix.kome.base.ktx.visible
import com.brilalix.kome.base.utils.toast
import com.brilalix.kome.common.agora.dialog.BeautyDialog
import com.brilalix.kome.common.bean.BaseDataBean
import com.brilalix.kome.common.bean.TargetUserObj
import com.brilalix.kome.common.bean.giftListBean
import com.brilalix.kome.common.bean.forms.FriendIdForm
import com.brilalix.kome.common.bean.forms.GiftForm
import com.brilalix.kome.common.dialog.IntimacyDialog
import com.brilalix.kome.common.dialog.SendGiftsDialog
import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.mvvm.vm.BaseViewModule
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback
import com.example.agora.databinding.ActivityPhoneCallBinding
import com.example.agora.ui.activity.PhoneCallActivity
import io.agora.rtc2.video.VideoCanvas
import io.rong.imlib.model.Conversation

/**
 * The video call with a friend: the local video, and the controls of the call screen.
 */
class PhoneCalViewModule(presenter: PhoneCallActivity, binding: ActivityPhoneCallBinding) :
    BaseViewModule<PhoneCallActivity, ActivityPhoneCallBinding>(presenter, binding) {

    private val friendId get() = mPresenter.friendId

    override fun init() {
        mViewDataBinding.vm = this
        AgoraManager.mRtcEngine?.setupLocalVideo(VideoCanvas(mViewDataBinding.localVideoViewContainerFl, VideoCanvas.RENDER_MODE_HIDDEN))
        AgoraManager.startPreview()
    }

    private fun callback(done: () -> Unit) = object : Callback<BaseDataBean> {
        override fun onSuccess(bean: BaseDataBean, code: Int) = done()
        override fun onSuccessNoneDate() = done()
        override fun onError(msg: String, throwable: Throwable, code: Int) = msg.toast()
        override fun isAlive(): Boolean = true
    }

    /** Follows the friend at the server; the follow button goes. */
    fun onFollow(view: View) {
        ApiService.getInstance(mContext!!).follow(FriendIdForm(friendId), callback { view.gone() })
    }

    fun onIntimateDialog(view: View) {
        IntimacyDialog.newInstance(friendId).show(mPresenter.supportFragmentManager, "IntimacyDialog")
    }

    fun recharge(view: View) {
        ARouter.getInstance().build("/module_main/mine/RechargeActivity").navigation(mPresenter)
    }

    fun onBeauty(view: View) {
        BeautyDialog.newInstance().show(mPresenter.supportFragmentManager, "BeautyDialog")
    }

    /** Ends the call: the engine leaves and the screen closes. */
    fun onFinish(view: View) {
        AgoraManager.setVoiceFinish()
        AgoraManager.stopPreview()
        mPresenter.finish()
    }

    /** Picks a gift for the friend; the server charges it. */
    fun onGift(view: View) {
        ApiService.getInstance(mContext!!).giftList(object : Callback<Array<giftListBean>> {
            override fun onSuccess(bean: Array<giftListBean>, code: Int) {
                SendGiftsDialog.newInstance(bean.toList()) { gift ->
                    ApiService.getInstance(mContext!!).sendGift(GiftForm(friendId, gift.giftId, 1), callback {})
                }.show(mPresenter.supportFragmentManager, "SendGiftsDialog")
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) = msg.toast()
            override fun isAlive(): Boolean = true
        })
    }

    fun onVipHelp(view: View) {
        ARouter.getInstance().build("/module_main/mine/VipActivity").navigation(mPresenter)
    }

    /** Goes on with the friend in the private chat. */
    fun sendMessage(view: View) {
        ARouter.getInstance().build("/message/PrivateConversationActivity").withLong("targetId", friendId).navigation(mPresenter)
    }

    /** Shows why the video is blurred: no face is seen. */
    fun showNFaceView(view: View) {
        view.gone()
        mViewDataBinding.tvNoFaceBg.visible()
    }

    /** Closes the guide over the call. */
    fun onInDaoFinish(view: View) {
        mViewDataBinding.clCallYd.gone()
    }

    fun onQie(view: View) {
        AgoraManager.mRtcEngine?.switchCamera()
    }

    /** Hides the controls over the remote video, or shows them again. */
    fun onClearView(view: View) {
        listOf(mViewDataBinding.llcCallBottom, mViewDataBinding.clCallUserInfo).forEach {
            if (it.isVisible) it.gone() else it.visible()
        }
    }

    /** Asks the friend for a gift through the IM. */
    fun onAskGifDialog(view: View) {
        val target = TargetUserObj(userId = friendId.toString())
        RongCloudManager.send(
            RongCloudManager.obtainCustomMessage(friendId.toString(), target, Conversation.ConversationType.PRIVATE, "AskGift", target),
            friendId.toString()
        ) { _, _ -> }
    }
}
