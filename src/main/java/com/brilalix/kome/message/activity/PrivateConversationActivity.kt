/*
 * Shows a one-to-one chat with a single target user and keeps its message list, header, input area
 * and banner in sync with state held in PrivateConversationViewModule. onCreate builds everything
 * in order: initViewModel registers the LiveData observers, and initBasic then writes targetId
 * into targetIdData, which starts the first page load. Outgoing text, picture, voice, gift and
 * gift-invitation messages all go through sendChatMessage, which checks the connection, payload
 * and loaded user data before handing off to the view module. Incoming messages arrive through
 * MessageProcessor callbacks and a message-expansion listener, both keyed to this activity. They
 * are torn down on finish, back and destroy, while EventBus events can rebuild them, refresh
 * translation settings or update the intimacy level.
 */
package com.brilalix.kome.message.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.brilalix.kome.base.ktx.clickDelay
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.base.ktx.invisible
import com.brilalix.kome.base.ktx.onTouch
import com.brilalix.kome.base.ktx.visible
import com.brilalix.kome.base.utils.BarUtils
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.base.utils.toast
import com.brilalix.kome.common.bean.AdInfoBean
import com.brilalix.kome.common.bean.AskGiftInfo
import com.brilalix.kome.common.bean.ChatUser
import com.brilalix.kome.common.bean.ExtDataBean
import com.brilalix.kome.common.bean.FreeVideoFriendBean
import com.brilalix.kome.common.bean.GiftList
import com.brilalix.kome.common.bean.JsonRootBean
import com.brilalix.kome.common.bean.TargetUserObj
import com.brilalix.kome.common.bean.TranslateBean
import com.brilalix.kome.common.bean.UserInFoChat
import com.brilalix.kome.common.bean.UserUpLevelBean
import com.brilalix.kome.common.bean.events.DraftEvent
import com.brilalix.kome.common.bean.events.NetWorkEvent
import com.brilalix.kome.common.bean.events.RongConnectEvent
import com.brilalix.kome.common.bean.events.UnreadCountEvent
import com.brilalix.kome.common.bean.forms.FriendIdForm
import com.brilalix.kome.common.bean.forms.SendVoice
import com.brilalix.kome.common.bean.forms.updateTransForm
import com.brilalix.kome.common.bean.giftListBean
import com.brilalix.kome.common.bean.message.CustomMessage
import com.brilalix.kome.common.constant.EventMessage
import com.brilalix.kome.common.core.CommonLib
import com.brilalix.kome.common.dialog.AudioConfirmDialog
import com.brilalix.kome.common.dialog.BlockAppealDialog
import com.brilalix.kome.common.dialog.GiftInvitationDialog
import com.brilalix.kome.common.dialog.IntimacyDialog
import com.brilalix.kome.common.dialog.SendGiftsDialog
import com.brilalix.kome.common.interfaces.EmojiInputListener
import com.brilalix.kome.common.interfaces.EventListener
import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.manage.msg.AudioPlayManagerRong
import com.brilalix.kome.common.message_dispatch.MessageProcessor
import com.brilalix.kome.common.mvvm.base.BaseActivity
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback
import com.brilalix.kome.common.net.helper.StringHelper
import com.brilalix.kome.common.util.BigImageViewPagerUtils
import com.brilalix.kome.common.util.ClickTimeUtils
import com.brilalix.kome.common.util.CountryUtils
import com.brilalix.kome.common.util.GlobalUtils
import com.brilalix.kome.common.util.JsonUtil
import com.brilalix.kome.common.util.NavigateUtils
import com.brilalix.kome.common.util.RongCloudUtils
import com.brilalix.kome.common.util.SessionUtils
import com.brilalix.kome.common.widgets.emotion.EmojiSpanBuilder
import com.brilalix.kome.common.widgets.emotion.Emotion
import com.brilalix.kome.message.R
import com.brilalix.kome.common.R as CommonR
import com.brilalix.kome.message.adapter.MessageAdapter
import com.brilalix.kome.message.databinding.ActivityPrivateChatBinding
import com.brilalix.kome.message.dialog.SetTranslationDialog
import com.brilalix.kome.message.dialog.SetVideoDialog
import com.brilalix.kome.message.fragment.CopyOrTranslateDialogFragment
import com.brilalix.kome.message.vm.PrivateConversationViewModule

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.push.notification.RongNotificationInterface

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe

/**
 * 聊天界面
 */
class PrivateConversationActivity :
    BaseActivity<ActivityPrivateChatBinding, PrivateConversationViewModule>() {

    @JvmField
    var outPost = -1
    /**
     * One adapter instance lives as long as the activity; every observer below mutates its data
     * list, and ResultCallbackImpl reaches it through a weak reference to find a message by id.
     */
    private val mAdapter = MessageAdapter()
    /**
     * Assigned in initRecyclerView; scrollToBottom(false) calls it with a safe call, so a scroll
     * request made before the list is set up does nothing.
     */
    private var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Peer user id; initBasic copies it into targetIdData, initBanner skips the request when it is
     * zero or negative, and the free-message processor ignores events for any other friend.
     */
    @JvmField
    var targetId: Long = 0 //对方id

    /**
     * ********************************************键盘工具
     */
    private var mHelper: PanelSwitchHelper? = null
    /**
     * Updated by the scroll listener added in onStart, and subtracted from the keyboard scroll
     * distance of the list; it turns negative when the last visible item reaches past the list's
     * bottom padding.
     */
    private var unfilledHeight: Int = 0 //列表底部未被消息填满的高度

    /**
     * Holds the long-press copy/translate dialog last shown so that an incoming message can
     * dismiss it.
     */
    private var copyOrTranslateDialogFragment: CopyOrTranslateDialogFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_private_chat
    }

    /**
     * The binding must be non-null here; the !! throws if the base class passes null.
     */
    override fun bindingViewModule(viewDataBinding: ActivityPrivateChatBinding?): PrivateConversationViewModule {
        return PrivateConversationViewModule(this, viewDataBinding!!)
    }

    /**
     * Setup order matters: the view module is initialised before any observer or event handler
     * touches it, observers exist before initBasic writes targetIdData, and processors are
     * registered last, once the adapter and state are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears every notification posted by the messaging push layer, not only those of this
        // conversation.
        RongNotificationInterface.removeAllNotification(this)
        mViewModule!!.init()
        EventBusUtils.register(this)
        BarUtils.setPaddingSmart(this, mViewDataBinding!!.rlTitle)
        initViewModel()
        initData()
        initEvents()
        initBasic()
        registerMessageEventProcessor()
        // When the client is not connected yet, the unread count is not requested here; the
        // RongConnectEvent handler later re-posts targetIdData so the load resumes.
        if (RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED == RongIMClient.getInstance().currentConnectionStatus){
            mViewModule!!.getUnreadCount()
        }

    }

    /**
     * Removing processors here stops incoming-message callbacks from reaching an activity that is
     * already closing.
     */
    override fun finish() {
        MessageProcessor.removeProcessors(this)
        super.finish()
    }

    private fun initData() {
        initRecyclerView()
        initBanner()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initEvents() {
        // Any touch that starts on the message list asks the panel helper to collapse an open
        // keyboard or emoji/voice panel.
        mViewDataBinding!!.recyclerview.setMEventListener(object : EventListener {
            override fun onDispatch(ev: MotionEvent?) {
                when (ev?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mHelper?.hookSystemBackByPanelSwitcher()
                    }
                }
            }
        })

        // The draft is saved before finish so the conversation list can show it; processors are
        // removed and audio stopped because the activity is about to go away.
        mViewDataBinding!!.llcChatLeft.clickDelay {
            saveInputDraft()
            MessageProcessor.removeProcessors(this)
            //关闭音乐播放
            if (AudioPlayManagerRong.getInstance().isPlaying) {
                AudioPlayManagerRong.getInstance().stopPlay()
            }
            finish()
        }
        // 底部操作栏消费触摸事件
        mViewDataBinding!!.bottomAction.onTouch { _, _ -> true }
        // getContactUs() must be loaded; the !! throws if it is still null when the dialog is
        // opened.
        mViewDataBinding!!.ivMsgTranslate.clickDelay {
            val setTranslationDialog =
                SetTranslationDialog.newInstance(
                    mViewModule!!.getTranslateShowType(),
                    mViewModule!!.getTranslateStatusData(),
                    mViewModule!!.getContactUs()!!,this
                )
            setTranslationDialog.show(supportFragmentManager, "SetTranslationDialog")

        }

        /**
         * 文字聊天发送
         */
        mViewDataBinding!!.ivSend.setOnClickListener {
            // Text is sent only while the view module reports a network; the input is cleared as
            // soon as sendChatMessage returns, and the actual send may happen later inside the
            // free-message dialog callback.
            if (mViewModule!!.isNet) {
                mViewDataBinding!!.editText.requestFocus()
                sendChatMessage(mViewDataBinding!!.editText.text.toString())
                mViewDataBinding!!.editText.setText("")
            } else {
                toast(GlobalUtils.getUiString(CommonLib.mContext, CommonR.string.please_check_your_network))
            }
        }


        /**
         * 亲密等级
         */
        mViewDataBinding!!.tvIntimatelevel.clickDelay {
            // The dialog is built from targetId alone; no loaded user data is needed.
            IntimacyDialog.newInstance(targetId)
                .show(supportFragmentManager, "IntimacyDialog")

        }

        // Photos are refused while AgoraManager reports publishing; otherwise the view module
        // opens the picker, and onActivityResult handles request code 1001 as the picked result.
        mViewDataBinding!!.ivPic.clickDelay {
            if (AgoraManager.getPublishing()) {
                toast(GlobalUtils.getString(CommonR.string.cant_send_photos))
            } else {
                mViewModule!!.getPic()
            }
        }
        // The keyboard or panel is collapsed first so the gift UI is not covered, then the gift
        // list is requested.
        mViewDataBinding!!.ivGift.clickDelay {

            mHelper?.hookSystemBackByPanelSwitcher()

            mViewModule!!.getGiftData()


        }
        // The dialog needs basicBean to get the friend's id; the chosen call quality is not used,
        // and the call opens for targetIdData, or 0 when that is still null.
        mViewDataBinding!!.ivVideoPhone.clickDelay {
            if (mViewModule!!.getBasicBean().value != null) {
                SetVideoDialog.newInstance(mViewModule!!.getBasicBean().value!!.friendUser.userId.toLong(),object :SetVideoDialog.OnClickListener{
                    override fun onGoCall(goCallQuality: String) {
                        NavigateUtils.openPhoneCallActivity(
                            mViewModule!!.targetIdData.value ?: 0L,
                            context = this@PrivateConversationActivity
                        )
                    }

                })
                    .show(this.supportFragmentManager, "SetVideoDialog")
            } else {
                val string = this.resources.getString(CommonR.string.Data_exception)
                toast(string)
            }

        }

        //绑定表情键盘输入监听
        mViewDataBinding!!.panelEmotion.setListener(object : EmojiInputListener {
            override fun onActionUp() {

            }

            // Only "NORMAL" emotions are inserted; other types are ignored. The span is inserted
            // at the cursor, so text after it is kept.
            override fun onClick(type: String, emotion: Emotion) {
                if (type == "NORMAL") {
                    // An emoji is rejected if it would push the text past 200 characters, e.g. 195
                    // + 8 = 203. lengthWarningAllowed limits the warning to one toast until an
                    // insert succeeds.
                    if (mViewDataBinding!!.editText.text.length + emotion.text.length > 200) {
                        if (lengthWarningAllowed) {
                            lengthWarningAllowed = false
                            toast(CommonR.string.str_input_length_exceeds_limit)
                        }
                        return
                    }
                    lengthWarningAllowed = true
                    val selection: Int = mViewDataBinding!!.editText.selectionStart
                    val editable: Editable = mViewDataBinding!!.editText.editableText
                    val emojiStr = EmojiSpanBuilder.buildEmotionSpannable(
                        this@PrivateConversationActivity,
                        emotion.text
                    )

                    editable.insert(selection, emojiStr)


                }
            }

            // Deletion goes through simulated key events so the EditText removes text exactly as a
            // hardware delete would.
            override fun onClickDelete() {

                deleteInputEmoji()

            }

            override fun onLongClick(type: String, view: View, emotion: Emotion) {

            }
        })
        // The watcher controls the send button and enforces the 200-character cap for typed or
        // pasted text, backing up the separate emoji check.
        mViewDataBinding!!.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty field hides the send button. Example: pasting 250 characters keeps the
            // first 200 and puts the cursor at 200; setText triggers this method again with 200
            // characters, which passes the check, so it does not recurse further.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isEmpty()) {
                    mViewDataBinding!!.ivSend.gone()
                } else {
                    mViewDataBinding!!.ivSend.visible()
                    if (s.toString().length > 200) {
                        mViewDataBinding!!.editText.setText(s.toString().substring(0, 200))
                        mViewDataBinding!!.editText.setSelection(200)

                        toast(CommonR.string.input_is_too_long)

                    }
                }
            }
        })
        // The block/appeal dialog opens only once blackStatus has loaded; after a successful
        // appeal, chatBasic reloads the conversation info. Until then a toast is shown.
        mViewDataBinding!!.llcChatRight.clickDelay {

            if (mViewModule!!.getBlackStatus().value != null) {


                BlockAppealDialog.newInstance(
                    mdActivity = this,
                    otherName = mViewModule?.getChatInfoData()?.value?.nickname.toString(),
                    otherUserID = mViewModule?.getTargetIdData()?.value.toString(),
                    mViewModule!!.getBlackStatus().value!!,
                    listener = object : BlockAppealDialog.OnClickListener {
                        override fun onSuccess() {
                            mViewModule!!.chatBasic(targetId)
                        }
                    }
                )
                    .show(supportFragmentManager, "BlockAppealDialog")

            } else {
                toast(
                    (mContext!!.resources.getString(CommonR.string.after_shi))
                )
            }
        }
        // The hint differs only by whether both users share a language ("True").
        mViewDataBinding!!.lavKiss.clickDelay {
            if (mViewModule!!.getSameLang() == "True") {
                toast(GlobalUtils.getString(CommonR.string.Send_a_voice_message_to_get_rewards))
            } else {
                toast(GlobalUtils.getString(CommonR.string.Send_a_message_to_get_rewards))
            }

        }


    }

    /**
     * On ACTION_DOWN, focus is cleared from editText when isShouldHideInput decides the touch is
     * outside it, then normal dispatch follows; every other action goes to the window first and
     * falls back to onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {

            if (isShouldHideInput(currentFocus, ev)) {
                if (editText != null) {
                    editText!!.clearFocus()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有 TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    var lengthWarningAllowed: Boolean = true
    /**
     * Registers every LiveData observer for this activity's lifecycle. Most one-shot values are
     * set back to null after handling, and each observer skips null, so writing null marks a value
     * as consumed. It can run a second time from the "removeProcessor" event, but only after
     * targetIdData has lost its observers.
     */
    private fun initViewModel() {
        mViewModule!!.hintBeanLv.observe(this) {
            if (it != null) {
                // leftFreeTimes picks the hint: -1 gives the plain hint after 1000 ms; 0 shows the
                // fee at once, e.g. chatFee 20 gives "20 " plus the diamonds text; any other
                // value, e.g. 3, gives "3 " plus the free text after 500 ms. The delayed branches
                // write after their delay, so they replace any hint set in between, such as the
                // fee hint from basicBean.
                when (val freeTimes = it.leftFreeTimes) {
                    -1 -> {
                        mViewDataBinding!!.editText.postDelayed({
                            mViewDataBinding!!.editText.hint =
                                GlobalUtils.getString(CommonR.string.message_hint)

                        }, 1000)
                    }
                    0 -> {
                        mViewDataBinding!!.editText.hint =
                            it.chatFee.toString()  + " " + GlobalUtils.getString(CommonR.string.diamonds_message_hint)
                    }
                    else -> {
                        mViewDataBinding!!.editText.postDelayed({
                            mViewDataBinding!!.editText.hint =
                                it.leftFreeTimes.toString() + " " + GlobalUtils.getString(CommonR.string.free_message_hint)
                        }, 500)

                    }
                }

                // postValue delivers the null asynchronously; the observer skips it, so only the
                // bean itself updates the hint.
                mViewModule!!.hintBeanLv.postValue(null)
            }
        }
        // A translation result is stored into the message's extra under "MsgTranslate" while
        // keeping the existing extra entries; a bean without a message is dropped.
        mViewModule!!.translateBeanData.observe(this) { translateBean: TranslateBean? ->
            if (translateBean != null) {
                val message = translateBean.msg ?: return@observe

                val extra = JsonUtil.serializeAsString(
                    GlobalUtils.addExtra(
                        message.extra ?: "",
                        "MsgTranslate",
                        translateBean.content
                    )
                )
                // The in-memory message receives the new extra only inside ResultCallbackImpl
                // after the storage update succeeds, so the list shows the translation only once
                // it has been saved.
                RongCloudManager.updateMessageExtra(
                    message.messageId,
                    extra,
                    ResultCallbackImpl(this, message, extra)
                )

            }
        }
        mViewModule!!.blackStatus.observe(this) { s ->
        }
        mViewModule!!.scrollToBottomFlag.observe(this) {
            if (it == true) {
                // The 300 ms delay gives the list time to lay out new rows before the animated
                // scroll; the flag is reset at once, before the timer fires.
                Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->
                        smoothScrollToBottom()
                    }, {

                    })
                mViewModule!!.scrollToBottomFlag.value = null
            }
        }
        // Sent-status updates are applied to the matching adapter row, then consumed.
        mViewModule!!.msgData.observe(this) {
            if (it != null) {
                mAdapter.updateSentStatus(it)
                mViewModule!!.msgData.value = null
            }
        }
        /**
         * 1.聊天基础信息
         * 2.拿到targetID 开始加载信息列表
         * 3.拿到消息列表
         */
        mViewModule!!.targetIdData.observe(this) {

            Log.e("=======", "targetIdData" + it)
            // A new target id starts the load chain: when the client is connected, any old list is
            // dropped, the first page is requested and unread is cleared for this id. Otherwise a
            // manual connect may be started, and the RongConnectEvent handler re-posts the same id
            // once connected, which runs this observer again.
            if (it != null) {
                if (RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED ==
                    RongIMClient.getInstance().currentConnectionStatus
                ) {
                    // Clearing the list LiveData first means an earlier list is not delivered
                    // again before the first page arrives; the list observer skips null.
                    mViewModule!!.messageListData.setValue(null)
                    mViewModule!!.getMessageList(isFirst = true)
                    mViewModule!!.clearUnreadCount(it.toString())
                } else if (RongCloudUtils.RongCloudNeedConnectedManually()) {
                    Log.e("=======", "手动连接一次")

                    RongCloudManager.connectRongCloudServerWithComplete(null, false)
                }
            }
        }

        // Copies the user extra into frienduserExtraData whenever a non-null value arrives.
        mViewModule!!.userExtraData.observe(this) { extra ->
            if (extra != null) {
                mViewModule!!.frienduserExtraData.value = extra
            }
        }
        //获取基础数据
        mViewModule!!.basicBean.observe(this) {
            // Applies the loaded conversation info: fee hint, intimacy badge, online icon, title,
            // the adapter's peer and translation settings, official badge and VIP mark.
            if (it != null) {
                if (it.chatFee > 0) {
                    mViewDataBinding!!.editText.hint =
                        it.chatFee.toString() + " " + GlobalUtils.getUiString(
                            mContext!!,
                            CommonR.string.chatting_diamonds
                        )

                }
                // The intimacy level is hidden when both users are female; otherwise it shows for
                // any level of 0 or more, e.g. level 3 gives "Lv.3".
                if (it.friendUser.sex == "Female" && SessionUtils.sex == "Female") {
                    mViewDataBinding!!.tvIntimatelevel.gone()
                } else {
                    if (it.intimateLevel >= 0) {


                        mViewDataBinding!!.tvIntimatelevel.visible()
                        mViewDataBinding!!.tvIntimatelevel.text = "Lv." + it.intimateLevel


                    } else {
                        mViewDataBinding!!.tvIntimatelevel.gone()
                    }

                }

                //在线状态
                var drawable: Drawable? = null
                // Only "Online", "Busy" and "Live" map to an icon; "Offline" and any other value
                // leave drawable null, which hides the status view.
                when (it.onlineStatus) {
                    "Online" -> {
                        //在线
                        drawable = ResourceUtils.getDrawable(CommonR.drawable.bg_zx_b)
                    }
                    "Offline" -> {
                        //离线
                    }
                    "Busy" -> {
                        //忙碌
                        drawable = ResourceUtils.getDrawable(CommonR.drawable.bg_ml_b)
                    }
                    "Live" -> {
                        //直播中
                        drawable = ResourceUtils.getDrawable(CommonR.drawable.bg_zb_b)
                    }

                }
                if (drawable != null) {
                    mViewDataBinding!!.ivRecommendItemState.visible()
                    mViewDataBinding!!.ivRecommendItemState.background = drawable

                } else {
                    mViewDataBinding!!.ivRecommendItemState.gone()
                }
                //缓存头像
                mAdapter.setOtherUserInfo(ChatUser(headPic = it.friendUser.headPic))
                mViewDataBinding!!.tvChatTitle.text = it.friendUser.nickname
                mAdapter.setOtherUserInfo(it.friendUser)
                // Translation is on unless the value is exactly "False" (so null or empty means
                // on), the two-line style is used unless it is "Only", and same-language mode
                // needs "True"; the "updateTransForm" event applies the same rules.
                mAdapter.isTranslate = it.translateEnable != "False"
                mAdapter.setTranslateType(it.translateShowType != "Only")
                mAdapter.setSameLan(it.sameLang == "True")
                mAdapter.notifyDataSetChanged()
                showTargetUserInformation()

                // An official account ("True") shows the official badge and hides the right-hand
                // menu, so no block/appeal dialog can be opened for it.
                if (it.friendUser.manager.toString() == "True") {
                    mViewDataBinding!!.ivGf.visible()
                    mViewDataBinding!!.llcChatRight.gone()
                } else {
                    mViewDataBinding!!.ivGf.gone()
                    mViewDataBinding!!.llcChatRight.visible()

                }
                if (it.friendUser.activateVip != null && it.friendUser.activateVip == "True") {
                    mViewDataBinding!!.ivChatVip.visible()
                } else {
                    mViewDataBinding!!.ivChatVip.gone()
                }

            }
        }

        // After the first page loads, the list jumps to the bottom without animation, once per
        // value.
        mViewModule!!.firstSuccessState.observe(this) {
            if (it == true) {
                scrollToBottom(false)
                mViewModule!!.firstSuccessState.value = null
            }
        }
        // Only a non-null, empty value resets the bottom bar; null and non-empty values are
        // ignored.
        mViewModule!!.showFirstVoiceState.observe(this) {
            if (it != null && it.isEmpty()) {
                resetBottomView()
            }
        }
        // A full list replaces the adapter data; an empty history asks the view module for quick
        // messages.
        mViewModule!!.messageListData.observe(this) {
            if (it != null) {

                mAdapter.setList(it)


                if (it.size == 0) {

                    mViewModule!!.setQuickMsg()
                }
                scrollToBottom(true)

                // For female users with no history: the voice tip shows only when mBasicBean
                // exists and sameLang is "True"; a null mBasicBean makes the tip invisible while
                // keeping its space; otherwise its visibility is left as is. onQP runs in each of
                // these cases. Any other case hides the tip.
                if (SessionUtils.sex == "Female" && it.isNullOrEmpty()){

                    if (mViewModule!!.mBasicBean!=null){
                        if (mViewModule!!.mBasicBean?.sameLang == "True"){
                            mViewDataBinding!!.llcKissYy.visible()
                            mViewDataBinding!!.tvKissYy.text = GlobalUtils.getString(CommonR.string.You_can_communicate_better_by_sending_voice_message)
                        }
                    }else{
                        mViewDataBinding!!.llcKissYy.invisible()

                    }
                    mViewModule!!.onQP()
                }else{
                    mViewDataBinding!!.llcKissYy.gone()
                }
            }
        }

        // A batch of changed messages sits in changeMessageList; true appends newer messages at
        // the bottom and scrolls, false prepends an older page at index 0. The list is cleared
        // after use, so the view module must fill it before posting the flag.
        mViewModule!!.messageChangeState.observe(this) { isAdd ->
            if (isAdd != null) {
                //新增或改变数据
                val list = mViewModule!!.changeMessageList
                // showTargetUserInformation only scrolls to the bottom; here it runs whenever the
                // view module reports no older messages.
                if (mViewModule!!.getNoMoreState()) {
                    showTargetUserInformation()
                }
                if (isAdd) {
                    mAdapter.addData(list)
                    scrollToBottom(false)
                } else {
                    // Prepending ends the running up-fetch, and fetching is disabled for good once
                    // no older page exists.
                    mAdapter.addData(0, list)
                    mAdapter.upFetchModule.isUpFetching = false
                    mAdapter.upFetchModule.isUpFetchEnable = !mViewModule!!.getNoMoreState()
                }
                mViewModule!!.messageChangeState.value = null
                mViewModule!!.changeMessageList.clear()
            }
        }

        // Replaces the last row with the same messageId, e.g. after an expansion update; an id not
        // in the list is ignored.
        mViewModule!!.changeMessageData.observe(this) { message ->
            if (message != null) {

                val index = mAdapter.data.indexOfLast { it.messageId == message.messageId }
                if (index >= 0) {
                    mAdapter.setData(index, message)
                    // The index is compared with the last data row after headers. Example: 1
                    // header and 11 messages give itemCount 12, so only index 10 triggers a
                    // scroll.
                    if (index == mAdapter.itemCount - mAdapter.headerLayoutCount - 1) {
                        scrollToBottom(false)
                    }
                }
            }
        }

        mViewModule!!.addMessageData.observe(this) {
            if (it != null) {

                addSingleMessage(it)
                mViewModule!!.addMessageData.value = null
            }
        }
        // When a voice message finishes, the highlight is cleared and the next unheard received
        // voice after it is played automatically.
        mViewModule!!.voiceMessageEndData.observe(this) { messageID: Int? ->
            messageID?.run {
                mAdapter.listenerMsgId = -1
                mAdapter.notifyDataSetChanged()
                var nextMsg: Message? = null
                var currentIdx: Int = -1
                var nextIdx: Int = -1
                // Example: the finished voice at index 4, a text at 5 and an unheard received
                // voice at 6 give currentIdx 4 and nextIdx 6, so index 6 plays. Only rows after
                // the finished one are considered.
                mAdapter.data.forEachIndexed { idx, message ->

                    if (messageID != null && message.messageId == messageID) {
                        currentIdx = idx
                    } else if (currentIdx > -1 && null == nextMsg && message.messageDirection == Message.MessageDirection.RECEIVE
                        && message.content is HQVoiceMessage && !message.receivedStatus.isListened
                    ) {
                        nextMsg = message
                        nextIdx = idx

                    }
                }
                // If the finished message is no longer in the list, nothing is auto-played.
                if (currentIdx < 0) return@observe
                nextMsg?.run {
                    if (nextIdx >= 0) {
                        startPlayHQVoice(this, nextIdx)

                    }
                }
            }
        }

        mViewModule!!.voiceMessageStopData.observe(this) {
            it?.run {
                // The highlight is cleared only when playback has really stopped, so a stop event
                // that arrives while a new clip is playing leaves the new highlight in place.
                if (AudioPlayManagerRong.getInstance().isPlaying) return@observe
                mAdapter.listenerMsgId = -1
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRecyclerView() {
        // Turning off change animations keeps setData and notifyItemChanged from flashing a row
        // when its status or translation changes.
        mLinearLayoutManager = LinearLayoutManager(mContext)
        (mViewDataBinding!!.recyclerview.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(
            false
        )
        mViewDataBinding!!.recyclerview.layoutManager = mLinearLayoutManager
        mViewDataBinding!!.recyclerview.adapter = mAdapter
        // Most child clicks are dropped when ClickTimeUtils.to() returns true, which guards
        // against repeated taps; voice and translate clicks skip that check.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val message = mAdapter.getItem(i)
            val messageContent = message.content
            when (view.id) {
                // A failed message is resent only after the user confirms in the dialog.
                R.id.iv_send_fail -> { // 消息发送失败，重新发送
                    if (ClickTimeUtils.to()) return@setOnItemChildClickListener
                    AudioConfirmDialog.newInstance(object : AudioConfirmDialog.OnClickListener {
                        override fun onDetermineClick() {
                            resendMessage(message)
                        }

                        override fun onCancelClick() {
                        }
                    })
                        .setTitle(mContext!!.resources.getString(CommonR.string.resend_this_message))
                        .setBottomText(mContext!!.resources.getString(CommonR.string.Cancel))
                        .setTopText(mContext!!.resources.getString(CommonR.string.Resend))
                        .show(this.supportFragmentManager, "audioConfirmDialog")
                }
                R.id.sdv_header -> { // 头像点击
                    if (ClickTimeUtils.to()) return@setOnItemChildClickListener
                    // Tapping one's own avatar does nothing; a peer's avatar opens their profile
                    // using the message's targetId.
                    if (message.senderUserId != SessionUtils.userId.toString()) {
                        ARouter.getInstance().build("/module_main/mine/MineHomeActivity")
                            .withLong("userId", message.targetId.toLong())
                            .withString("homeSourceType", "Chat")
                            .navigation()
                    }
                }
                R.id.sdv_image -> { //图片消息
                    if (ClickTimeUtils.to()) return@setOnItemChildClickListener
                    if (messageContent is ImageMessage) {
                        val imgList: MutableList<String> = ArrayList()
                        // The image viewer gets one URL, the large variant of the remote URI.
                        imgList.add(StringHelper.getLargeImgUrl("${messageContent.remoteUri}"))
                        BigImageViewPagerUtils.toShow(imgList, this)
                    }
                }
                R.id.lc_speak -> {
                    if (messageContent is HQVoiceMessage) {
                        startPlayHQVoice(message, i)
                    }
                }
                R.id.iv_msg_tran -> {
                    mViewModule!!.msgTranslate(message, false)
                }
                // The appeal screen is opened with the peer id and this image's remote URI.
                R.id.cl_appeal_pic -> {
                    if (ClickTimeUtils.to()) return@setOnItemChildClickListener

                    if (messageContent is ImageMessage) {
                        ARouter.getInstance().build("/message/AppealActivity")
                            .withString("objectType", "Image")
                            .withString(
                                "objectValue",
                                mViewModule?.targetIdData?.value.toString()
                            )
                            .withString("contentType", "Image")
                            .withString("pics", messageContent.remoteUri.toString())
                            .navigation(this)
                    }

                }
                R.id.llc_video_in -> {
                    if (ClickTimeUtils.to()) return@setOnItemChildClickListener
                    if (mViewModule!!.getBasicBean().value != null) {
                        SetVideoDialog.newInstance(mViewModule!!.getBasicBean().value!!.friendUser.userId.toLong(),object : SetVideoDialog.OnClickListener{
                            override fun onGoCall(goCallQuality: String) {
                                NavigateUtils.openPhoneCallActivity(
                                    mViewModule!!.targetIdData.value ?: 0L,
                                    context = this@PrivateConversationActivity
                                )
                            }

                        })
                            .show(this.supportFragmentManager, "SetVideoDialog")
                    } else {
                        val string = this.resources.getString(CommonR.string.Data_exception)
                        toast(string)
                    }
                }
                // This call entry passes the "FreeMsgSessionCall" source, unlike the dialog-based
                // entries.
                R.id.ll_call_video -> {
                    if (ClickTimeUtils.to()) return@setOnItemChildClickListener

                    NavigateUtils.openPhoneCallActivity(
                        mViewModule!!.targetIdData.value ?: 0L,
                        source = "FreeMsgSessionCall",
                        context = this
                    )
                }
                R.id.tv_send -> {
                    if (ClickTimeUtils.to()) return@setOnItemChildClickListener

                    if (messageContent is CustomMessage) {
                        // The custom message carries gift JSON; one gift of that kind is sent back
                        // through the Message_Gift path, with giftId converted to Int.
                        val giftListBean =
                            JsonUtil.deserializeAsObject(
                                messageContent.context,
                                giftListBean::class.java
                            )
                        sendChatMessage(
                            messageType = Message_Gift, giftData = GiftList(
                                beans = giftListBean.beans,
                                giftId = giftListBean.giftId.toInt(),
                                giftName = giftListBean.giftName,
                                giftPic = giftListBean.giftPic,
                                isSat = true,
                                num = 1,
                                type = "Gift"
                            )
                        )
                    }

                }
            }
        }
        mAdapter.setOnItemChildLongClickListener { adapter, view, i ->
            val message = mAdapter.getItem(i)
            val messageContent = message.content
            when (view.id) {
                R.id.tv_translate_content, R.id.tv_content -> {
                    // Only text messages that did not fail to send open the copy/translate dialog;
                    // the first argument is true when the message came from the other user.
                    if (messageContent is TextMessage && Message.SentStatus.FAILED != message.sentStatus) {
                        val content = messageContent.content
                        // The screen rectangle is [x, y, width, height] of the pressed text view,
                        // passed so the dialog can be placed next to it.
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        val rect = intArrayOf(location[0], location[1], view.width, view.height)
                        copyOrTranslateDialogFragment =
                            CopyOrTranslateDialogFragment.newInstance(
                                SessionUtils.userId != message.senderUserId,
                                content ?: "", rect, 1,
                                object : CopyOrTranslateDialogFragment.OnClickListener {
                                    override fun onTranslate() {
                                        mViewModule!!.msgTranslate(message, false)
                                    }
                                }
                            )
                        copyOrTranslateDialogFragment!!.show(
                            supportFragmentManager,
                            "copyOrTranslateDialogFragment"
                        )
                    }
                }
                R.id.sdv_image -> {
                    if (messageContent is ImageMessage) {
                    }
                }
            }
            // Returning true consumes the long press so no click follows it.
            true
        }


        /**
         * 加载更多
         */
        mAdapter.upFetchModule.isUpFetchEnable = true
        // Loading of older messages starts when the list is scrolled within 2 items of the top.
        mAdapter.upFetchModule.startUpFetchPosition = 2
        mAdapter.upFetchModule.setOnUpFetchListener {
            val firstMsg = mAdapter.getItemOrNull(0)
            // A first row sent by "system_android" stops further loading; an empty list also
            // returns without a request, through the elvis on messageId.
            if (firstMsg?.senderUserId == "system_android") {
                return@setOnUpFetchListener
            }
            mViewModule!!.getMessageList(firstMsg?.messageId ?: return@setOnUpFetchListener)
            // Marked as fetching until the older page arrives through messageChangeState or
            // addSingleMessage clears it.
            mAdapter.upFetchModule.isUpFetching = true
        }
    }

    /**
     * Marks the message as being played and as listened locally before playback starts, which is
     * what excludes it from the next-unheard search in voiceMessageEndData.
     */
    private fun startPlayHQVoice(message: Message, position: Int) {
        mAdapter.listenerMsgId = message.messageId //添加当前播放语音ID
        message.receivedStatus.setListened()
        mAdapter.notifyDataSetChanged() //刷新适配器
        mViewModule!!.playAudio(message)
    }

    /**
     * Runs only when targetId differs from the id the view module already holds; otherwise the
     * draft, operation type and chatBasic load are left as they are.
     */
    private fun initBasic() {
        mViewDataBinding!!.ivSend.gone()
        Log.e("=======", "消息已读${targetId}")
        Log.e("=======", "111消息已读${mViewModule!!.targetIdData.value}")
        if (targetId != mViewModule!!.targetIdData.value) {
            mViewModule!!.targetIdData.value = targetId

            mViewDataBinding!!.panelVoice.setFriendID(targetId.toInt())
            // A missing draft becomes an empty string; a non-empty draft puts the cursor at its
            // end and asks for the keyboard.
            var draft = mViewModule!!.getDraft()
            draft = draft?:""
            mViewDataBinding!!.editText.setText(draft)
            if (draft.isNotEmpty()) {
                mViewDataBinding!!.editText.setSelection(mViewDataBinding!!.editText.text.toString().length)
                // On first creation mHelper is still null because it is built in onStart, so the
                // request is stored in mNeedShowKeyBoard and carried out there.
                mHelper?.run { toKeyboardState(true) } ?: run {
                    mNeedShowKeyBoard = true
                }
            }
            // The "OPERATION" intent extra, or an empty string, is passed on before chatBasic
            // loads the conversation info.
            mViewModule!!.setOperationType(intent?.getStringExtra("OPERATION") ?: "")
            mViewModule!!.chatBasic(targetId)
        }
    }


    private fun initBanner() {
        // No banner request is made without a positive target id.
        if (targetId <= 0) {
            return
        }
        ApiService.getInstance(mContext!!)
            .chatBanner(FriendIdForm(targetId),
                object : Callback<ExtDataBean> {
                    override fun onSuccess(data: ExtDataBean, code: Int) {
                        // An empty or null ad list hides the banner container; otherwise each ad
                        // image loads with Glide.
                        if (data.adList?.isNotEmpty() == true) {
                            mViewDataBinding?.llBanner?.visible()
                            mViewDataBinding?.msgBanner?.apply {
                                setAdapter(object : BannerImageAdapter<AdInfoBean>(data.adList) {
                                    override fun onBindView(
                                        holder: BannerImageHolder,
                                        item: AdInfoBean,
                                        position: Int,
                                        size: Int
                                    ) {
                                        Glide.with(this@PrivateConversationActivity)
                                            .load(item.pic)
                                            .into(holder.imageView)
                                    }
                                })
                                setOnBannerListener(OnBannerListener<AdInfoBean> { _, _ -> })
                                // The line indicator is sized to the ad count and follows the
                                // selected page through onPageSelected.
                                mViewDataBinding?.indicatorLine?.initIndicatorCount(
                                    data.adList!!.size
                                )
                                addOnPageChangeListener(object : OnPageChangeListener {
                                    override fun onPageScrolled(
                                        position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int
                                    ) {
                                    }

                                    override fun onPageSelected(position: Int) {
                                        mViewDataBinding?.indicatorLine?.setCurrentIndicator(position)
                                    }

                                    override fun onPageScrollStateChanged(state: Int) {
                                    }
                                })
                                start()
                            }
                        } else {
                            mViewDataBinding?.llBanner?.gone()
                        }
                    }

                    override fun onError(msg: String, t: Throwable, code: Int) {
                        toast(msg)
                    }

                    override fun isAlive(): Boolean {
                        return true
                    }
                })
    }

    /**
     * Registers three processors with this activity as their key, so a single
     * removeProcessors(this) call drops all of them, and sets the client's message-expansion
     * listener, which onDestroy clears with null.
     */
    private fun registerMessageEventProcessor() {

        MessageProcessor.registerEventProcessor(this,
            object : MessageProcessor.UnLockFreeMsgProcessor {
                override fun process(data: FreeVideoFriendBean) {
                    // Events for other friends are ignored; leftFreeTimes must be non-null, or the
                    // !! throws.
                    if (data.friendId?.toLong() != targetId) {
                        return
                    }
                    val times = data.leftFreeTimes!!
                    Log.e("加载", "==1111==" + times)
                    // Unlocking free messages sets the remaining count and zeroes the fee and
                    // valid minutes, then posts the bean so the hint observer shows the free
                    // count.
                    mViewModule?.hintBean?.run {
                        leftFreeTimes = data.leftFreeTimes!!
                    }
                    mViewModule?.hintBean?.run {
                        chatFee = 0
                    }
                    mViewModule?.hintBean?.run {
                        chatValidMin = 0
                    }
                    mViewModule?.hintBeanLv?.run {
                        postValue(mViewModule?.hintBean)
                    }
                }

            })


        //自定义消息处理
        MessageProcessor.registerEventProcessor(this,
            object : MessageProcessor.AskGiftProcessor {
                // There is no conversation check here: every gift request received while
                // registered opens the invitation dialog.
                override fun process(data: AskGiftInfo) {
                    GiftInvitationDialog.newInstance(data)
                        .show(supportFragmentManager, "gift")
                }

            })

        //自定义消息处理
        MessageProcessor.registerEventProcessor(this,
            object : MessageProcessor.PrivateMessageProcess {
                override fun process(data: Message) {
                    val currentTargetId = mViewModule!!.targetIdData.value
                    Log.e("ContentValues", "最终问题->data.targetId=${data.targetId},targetId=${currentTargetId}")
                    // Ids are compared as strings, since the message target id is a String and the
                    // stored id is a Long.
                    if (data.targetId == currentTargetId.toString()) {
                        val messageContent = data.content
                        // Gift animations are queued only while the activity is resumed and only
                        // for received "Gift" custom messages that carry an SVGA or WebP URL.
                        if (this@PrivateConversationActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            if (messageContent is CustomMessage && data.messageDirection == Message.MessageDirection.RECEIVE) {
                                if (messageContent.type == "Gift") {
                                    val rootBean = JsonUtil.deserializeAsObject(
                                        messageContent.context,
                                        JsonRootBean::class.java
                                    )

                                    //添加动画
                                    if (rootBean.giftData?.giftInfo?.animationParams
                                            ?.svgaUrl != null || rootBean.giftData?.giftInfo?.animationParams
                                            ?.webpUrl != null
                                    ) mViewModule!!.addAnim(
                                        rootBean.giftData?.giftInfo?.animationParams!!
                                    )
                                }
                            }
                        }
                        // Every message of this conversation is shown and handed to the view
                        // module, whatever the lifecycle state.
                        addSingleMessage(data)
                        mViewModule!!.doWithReceiveMessage(data)


                        // Automatic translation runs only for text messages, when the users'
                        // languages differ, translation is not "False" and the activity is
                        // resumed.
                        val isTranslate = mViewModule!!.getTranslateStatusData() != "False"
                        if (mViewModule!!.getSameLang() != "True" &&
                            isTranslate && this@PrivateConversationActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                            && data.content is TextMessage
                        ) {
                            mViewModule!!.msgTranslate(data, true)
                        }
                    }
                    // Any incoming message, including one from another conversation, closes an
                    // open copy/translate dialog.
                    if (copyOrTranslateDialogFragment != null && copyOrTranslateDialogFragment!!.showsDialog) {
                        copyOrTranslateDialogFragment!!.dismiss()
                    }
                }

            })
        RongIMClient.getInstance()
            .setMessageExpansionListener(object : RongIMClient.MessageExpansionListener {
                override fun onMessageExpansionUpdate(
                    expansion: MutableMap<String, String>?,
                    msg: Message?
                ) {
                    // Null messages or maps are ignored; an update for this conversation is
                    // forwarded with postValue, so the callback may run on any thread.
                    msg ?: return
                    expansion ?: return
                    val targetId = msg.targetId
                    if (targetId == mViewModule!!.targetIdData.value.toString())
                        mViewModule!!.changeMessageData.postValue(msg)
                }

                override fun onMessageExpansionRemove(
                    keys: MutableList<String>?,
                    msg: Message?
                ) {
                }

            })
    }


    private fun showTargetUserInformation() {
        scrollToBottom()
    }

    private fun scrollToBottom(firstLoad: Boolean = false) {
        // true jumps straight to the last row, and only when there are rows. false posts the jump
        // on the input field's queue so it runs after pending layout, which suits keyboard and
        // panel changes.
        if (firstLoad) {
            if (mAdapter.itemCount > 0) {
                mViewDataBinding!!.recyclerview?.apply {
                    scrollToPosition(mAdapter.itemCount - 1)
                }
            }
        } else {
            mViewDataBinding!!.editText.post {
                mLinearLayoutManager?.scrollToPosition(mAdapter.itemCount - 1)
            }
        }
    }

    /**
     * Shows the normal input bar again, hides the voice and kiss timer views, stops the kiss
     * animation and calls onClearMR.
     */
    private fun resetBottomView() {
        mViewDataBinding!!.bottomAction.visible()
        mViewDataBinding!!.clVoice.gone()
        mViewDataBinding!!.llcKissTime.gone()
        mViewDataBinding!!.lavKiss.clearAnimation()
        mViewModule!!.onClearMR()
    }

    /**
     * Every outgoing message passes this gate in order: a connected client, a non-blank text or a
     * present payload for its type, loaded chat info and basic info, and not sending to oneself.
     * Text, picture and voice are sent from the free-message dialog listener; gifts go directly;
     * invitations fetch the conversation first.
     */
    fun sendChatMessage(
        message: String = "",
        pic: String = "",
        localPic: String = "",
        animationResult: String = "",
        messageType: String = Message_Text,
        hqMessage: HQVoiceMessage? = null,
        retry: Boolean = false,
        giftData: GiftList? = null,
        giftInfo: giftListBean? = null
    ) {
        // When disconnected, a reconnect is started and the send is dropped rather than queued;
        // isQuickSend is reset so a quick-send attempt can be tried again.
        if (RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED !=
            RongIMClient.getInstance().currentConnectionStatus
        ) {
            RongCloudManager.connectRongCloudServerWithComplete(null, false)

            toast(CommonR.string.net_err)
            mViewModule!!.isQuickSend = false
            return
        }
        // Whitespace-only text, e.g. "   ", counts as empty and is rejected with a toast.
        if (messageType == Message_Text && (TextUtils.isEmpty(message) || message.isBlank() || message.trim().toString().isEmpty())) {
            toast(CommonR.string.str_send_message_of_empty)
            return
        }

        if (messageType == Message_Pic && pic.isEmpty()) {
            return
        }
        if (messageType == Message_Gift && giftData == null) {
            return
        }
        if (messageType == Message_Voice && hqMessage == null) {
            return
        }
        if (messageType == Gift_Invitation && giftInfo == null) {
            return
        }
        // Without loaded chat info the view module's stored error message is shown.
        if (mViewModule!!.chatInfoData?.value == null) {
            toast(mViewModule!!.errorMessage)
            mViewModule!!.isQuickSend = false
            return
        }

        // These returns are silent; they only skip the send when the values disappear between
        // checks.
        val chatInfoData = mViewModule!!.chatInfoData?.value ?: return
        val userInfoExt = mViewModule!!.basicBean?.value ?: return
        // The receiver snapshot copies the peer's profile into the message; headPic and nickname
        // must be non-null or the !! throws.
        val receiveObj = TargetUserObj().apply {
            headPic = chatInfoData.headPic!!
            nickname = chatInfoData.nickname!!

            userId = chatInfoData.userId
            strangerToOther = chatInfoData.strangerToOther
            countryPic = chatInfoData.countryPic
            countryCode = chatInfoData.countryCode
            intimateLevel = chatInfoData.intimateLevel
            intimateNum = chatInfoData.intimateNum
            activateVip = chatInfoData.activateVip
            nickColor = chatInfoData.nickColor
            manager = chatInfoData.manager
        }
        val sendUser = UserInFoChat(
            userInfoExt.user.userId,
            userInfoExt.user.nickname!!,
            userInfoExt.user.headPic!!,
            userInfoExt.user.countryPic,
            userInfoExt.user.country,
            userInfoExt.user.countryCode,
            userInfoExt.user.userLevel,
            userInfoExt.user.charmLevel,
            userInfoExt.user.intimateLevel,
            userInfoExt.user.activateVip,
            userInfoExt.user.nickColor,
            userInfoExt.user.manager,
            userInfoExt.user.sex
        )

        // Self-messaging is refused after the snapshots are built, with a toast and isQuickSend
        // reset.
        if (chatInfoData.userId == SessionUtils.userId) {
            toast(CommonR.string.str_not_allow_send_message_to_self)
            mViewModule!!.isQuickSend = false
            return
        }

        // isRetry is set before dispatch so the view module can tell a resend from a fresh send.
        mViewModule!!.isRetry = retry
        when (messageType) {
            Message_Text -> {
                mViewModule?.showMsgRunFreeDialog(object : PrivateConversationViewModule.OnSendMsgListener {
                    override fun onSend() {
                        mViewModule!!.sendTextMessage(
                            message,
                            chatInfoData.userId,
                            receiveObj,
                            sendUser,
                            this@PrivateConversationActivity
                        )
                    }
                })
            }
            Message_Pic -> {
                mViewModule?.showMsgRunFreeDialog(object : PrivateConversationViewModule.OnSendMsgListener {
                    override fun onSend() {
                        mViewModule?.sendPicMessage(
                            picUrl = localPic,
                            chatInfoData.userId,
                            picPath = localPic,
                            targetExt = receiveObj,
                            this@PrivateConversationActivity
                        )
                    }
                })
            }
            // Gifts skip the free-message dialog; giftData was checked for null above.
            Message_Gift -> {
                mViewModule!!.sendGiftMessage(chatInfoData.userId, receiveObj, giftData!!, sendUser)
            }
            Message_Voice -> {
                if (mViewModule == null) {
                    return
                }
                mViewModule?.showMsgRunFreeDialog(object : PrivateConversationViewModule.OnSendMsgListener {
                    override fun onSend() {
                        mViewModule!!.sendVoiceMessage(
                            hqMessage!!,
                            chatInfoData.userId,
                            this@PrivateConversationActivity,
                            receiveObj,
                            sendUser
                        )
                    }
                })
            }
            // The conversation is fetched asynchronously, and SendGiftInvitationCallback receives
            // the receiver snapshot and the gift.
            Gift_Invitation -> {
                //自定义消息 礼物邀请
                RongIMClient.getInstance().getConversation(
                    Conversation.ConversationType.PRIVATE,
                    chatInfoData.userId.toString(),
                    SendGiftInvitationCallback(chatInfoData, receiveObj, giftInfo))
            }
        }
    }

    /**
     * Builds an HQ voice message from the recorded file path and duration; duration must be
     * non-null, or the !! throws.
     */
    fun panelVoice(sendVoice: SendVoice) {
        val uri = Uri.parse(sendVoice.filePath)
        val duration = sendVoice.duration!!
        sendChatMessage("", "", messageType = Message_Voice,hqMessage = HQVoiceMessage.obtain(uri, duration))
    }

    /**
     * Appends one message, ends any running up-fetch, re-enables fetching unless no more history
     * exists, and jumps to the bottom.
     */
    private fun addSingleMessage(msg: Message) {
        Log.e("ContentValues", "sendVideoMessage: 234567654323456----1--")
        mAdapter.addData(msg)
        mAdapter.upFetchModule.isUpFetching = false
        mAdapter.upFetchModule.isUpFetchEnable = !mViewModule!!.getNoMoreState()
        scrollToBottom(true)
    }

    /**
     * Animated scroll to the last row, skipped when the list is empty.
     */
    private fun smoothScrollToBottom() {
        if (mAdapter.itemCount > 0) {
            mViewDataBinding!!.recyclerview?.apply {
                smoothScrollToPosition(mAdapter.itemCount - 1)
            }
        }
    }

    private fun deleteInputEmoji() {
        val eventDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        val eventUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
        // A full down/up pair is sent so the field handles it like one delete key press.
        mViewDataBinding!!.editText.onKeyDown(KeyEvent.KEYCODE_DEL, eventDown)
        mViewDataBinding!!.editText.onKeyUp(KeyEvent.KEYCODE_DEL, eventUp)
    }

    private fun sendGiftInvitation(gift: giftListBean) {
        sendChatMessage(messageType = Gift_Invitation, giftInfo = gift)
    }

    /**
     * Dispatches EventBus messages by tag; message must be non-null, and each body is cast to the
     * type its tag implies.
     */
    @Subscribe
    override fun <T> onSubscriberEvent(message: EventBusMessage<T>?) {
        super.onSubscriberEvent(message)
        when (message!!.messageTag) {
            (EventMessage.giftInvitation) -> {
                sendGiftInvitation(message.messageBody as giftListBean)
            }
            "unreadCountEvent" -> {
                val unreadCountEvent = message.messageBody as UnreadCountEvent
                // The count is shown only for events about other users, and only when it is 0 or
                // the event is flagged isGET.
                if (unreadCountEvent.userID != mViewModule!!.getTargetIdData().value.toString() && (unreadCountEvent.unreadCount == 0 || unreadCountEvent .isGET)){
                    mViewModule!!.showUnreadCount(unreadCountEvent.unreadCount )
                }
            }
            "removeProcessor" -> {

                // A zero count clears the animation queue and stops message processing. A non-zero
                // count reloads basic info and re-registers the processors. The observers from
                // onCreate stay until destroy, so they are bound again only if none is left.
                val unreadCount = message.messageBody as UnreadCountEvent
                if (unreadCount.unreadCount == 0){
                    mViewModule!!.getAnimList().clear()
                    MessageProcessor.removeProcessors(this)
                }else {
                    MessageProcessor.removeProcessors(this)
                    if (!mViewModule!!.targetIdData.hasObservers()) initViewModel()
                    mViewModule!!.chatBasic(targetId)
                    registerMessageEventProcessor()
                    if (RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED ==
                        RongIMClient.getInstance().currentConnectionStatus
                    ) {
                        mViewModule!!.getUnreadCount()
                    }
                }
            }
            // Resets the shown count to 0.
            EventMessage.Kiss_Number ->{
                mViewModule!!.showUnreadCount(0)
            }
            "eventMessageBean" -> {
            }
            "AnimatorEvent" -> {
                mViewModule!!.showAnim()
            }
            "RongConnectEvent" -> {
                // Writing the same id again notifies the targetIdData observer, which now finds
                // the client connected and loads the messages.
                val rongConnectEvent = message.messageBody as RongConnectEvent
                if (RongCloudManager.RONG_CONNECTED == rongConnectEvent.state) {
                    //融云已连接
                    mViewModule!!.getTargetIdData().setValue(
                        mViewModule!!.getTargetIdData().value
                    )
                }
            }
            "updateTransForm" -> {
                // Stores the new translation settings and repaints every row with the same rules
                // used for basicBean.
                val data = message.messageBody as updateTransForm
                mViewModule!!.setTranslateStatusData(data.translateEnable)
                mViewModule!!.setTranslateShowType( data.translateShowType)
                mAdapter.isTranslate = mViewModule!!.getTranslateStatusData() != "False"
                mAdapter.setTranslateType(mViewModule!!.getTranslateShowType() != "Only")
                mAdapter.setSameLan(mViewModule!!.getSameLang() == "True")
                mAdapter.notifyDataSetChanged()

            }
            EventMessage.netEvent -> {
                // The network state decides whether the send button sends or shows a toast.
                val netEvent = message.messageBody as NetWorkEvent
                mViewModule!!.setNet(netEvent.isNet)
            }
            EventMessage.userUpLevel -> { //升级
                val bean = message.messageBody as UserUpLevelBean
                if (bean.levelType == "Intimate") { //亲密度
                    // Intimacy upgrades apply only when this conversation's peer is either side of
                    // the event; the header label is then shown with the new level.
                    if (bean.userId != mViewModule!!.getTargetIdData().value.toString() && bean.friendId != mViewModule!!.getTargetIdData().value.toString()) {
                        return
                    }
                    mViewModule!!.updateIntimateLevel(bean.newLevel, bean.intimateNum)
                    mViewDataBinding!!.tvIntimatelevel.visible()
                    mViewDataBinding!!.tvIntimatelevel.text = "Lv." + bean.newLevel
                }
            }
            else -> {}
        }

    }


    override fun onStart() {
        super.onStart()


        // The panel helper is built once and kept across restarts; its listeners keep the list at
        // the bottom whenever the keyboard or a panel opens, the input gains focus, or a panel
        // button is clicked.
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(this)
                .addKeyboardStateListener {
                    onKeyboardChange { visible, _ ->
                        if (visible) scrollToBottom(false)
                    }
                }
                .addEditTextFocusChangeListener {
                    onFocusChange { _, hasFocus ->
                        if (hasFocus) scrollToBottom(false)
                    }
                }
                .addViewClickListener {
                    onClickBefore {
                        scrollToBottom(false)
                    }
                }
                .addPanelChangeListener {
                    onKeyboard {
                        scrollToBottom(false)
                    }
                    // When both keyboard and panels close, focus leaves the input.
                    onNone {
                        mViewDataBinding?.editText?.clearFocus()
                    }
                    onPanel {
                        scrollToBottom(false)
                    }
                }

                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    // The title bar is not shifted when the keyboard opens.
                    override fun getScrollDistance(defaultDistance: Int): Int {
                        return 0
                    }

                    override fun getScrollViewId(): Int {
                        return R.id.rl_title
                    }
                })
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    override fun getScrollDistance(defaultDistance: Int): Int {
                        // Example: default distance 800 with 600 px of empty space below the last
                        // message shifts the list by only 200, so short chats are not pushed off
                        // the top.
                        return defaultDistance - unfilledHeight
                    }

                    override fun getScrollViewId(): Int {
                        return R.id.recyclerview
                    }
                })
                .build(false)
        }

        //记录列表底部未填满的高度
        mViewDataBinding!!.recyclerview.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The empty space is the list height minus bottom padding minus the bottom of the
                // last visible child, e.g. 1600 − 0 − 1000 = 600.
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val childCount = recyclerView.childCount
                    if (childCount > 0) {
                        val itemBottom =
                            recyclerView.getChildAt(childCount - 1).bottom //已经占用的高度
                        val recyclerHeight =
                            mViewDataBinding!!.recyclerview.height - mViewDataBinding!!.recyclerview.paddingBottom //总体在高度
                        unfilledHeight = recyclerHeight - itemBottom //剩下的高度
                    }
                }
            }
        })
        // Carries out the keyboard request stored in initBasic, now that the helper exists, and
        // resets the flag.
        if (mNeedShowKeyBoard) {
            mHelper?.toKeyboardState(true)
            mNeedShowKeyBoard = false

        }
    }

    /**
     * Removes the failed message from storage and the list, then resends it by content type.
     */
    fun resendMessage(msg: Message) {

        // A message with id 0 has no stored copy to delete.
        if (msg.messageId != 0) {
            mViewModule!!.deleteSingleMessage(msg.messageId)
        }
        var index =-1
        // The row is found by identity, not by id, because failed messages may share id 0.
        mAdapter.data.forEachIndexed { i, message ->
            if (message === msg) {
                index = i
                return@forEachIndexed
            }
        }

        if (index > 0) {
            mAdapter.removeAt(index)
        } else {
            mAdapter.remove(msg)
        }
        // Images and voices are resent by the view module from the message itself.
        val content = msg.content
        if (content is ImageMessage) {
            mViewModule!!.sendPictureMessage(msg)
            return
        }
        if (content is HQVoiceMessage) {
            mViewModule!!.sendVoiceMessage(msg)
            return
        }

        // A missing or unparseable extra gives a null map, which falls into the rebuild branch
        // below.
        val extMap = try {
            JsonUtil.deserializeAsObject(
                msg.extra ?: "",
                HashMap::class.java
            ) as HashMap<*, *>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        try {
            // A null map or missing key turns into the string "null", which is not "RONG_CLOUD",
            // so the text is rebuilt and sent as a new message with retry = true.
            if (("${extMap?.get("MSG_FAIL_TYPE")}") != "RONG_CLOUD") {
                when (content) {
                    is TextMessage -> {
                        sendChatMessage(message = content.content ?: "", messageType = Message_Text, retry = true)
                    }
                    is CustomMessage -> {
                        when (content.type) {
                            "Expression_Privilege" -> {
                                val privilegeContent = JsonUtil
                                    .deserializeAsObject(content.context, String::class.java) as String
                                sendChatMessage(message = privilegeContent, messageType = Message_Privilege, retry = true)
                            }
                        }
                    }
                }
            } else {
                val targetId = msg.targetId //防止msg变化，获取对应id缓存
                msg.sentStatus = Message.SentStatus.SENDING
                // The same message object is reused: it is marked sending and its id set to 0
                // before it is re-added and sent again.
                msg.messageId = 0
                mViewModule!!.addMessage(msg)
                when (content) {
                    is TextMessage -> {
                        RongCloudManager.send(msg, targetId) { _, _ ->
                            mAdapter.updateSentStatus(msg)
                        }
                    }
                    is CustomMessage -> {
                        // An animation expression has its MSG_ANIMATION_STARTED entry reset to
                        // false in the extra before it is sent.
                        if (content.type == "Expression_Animation") {
                            msg.extra = JsonUtil.serializeAsString(
                                GlobalUtils.addExtra(msg.extra ?: "", "MSG_ANIMATION_STARTED", false)
                            )
                        }
                        msg.sentStatus = Message.SentStatus.SENDING
                        sendCustomMessage(msg)
                        return
                    }
                    else -> {
                        sendCustomMessage(msg)
                    }
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Sends a custom message and updates its row's sent status from the result callback.
     */
    private fun sendCustomMessage(message: Message) {
        RongCloudManager.sendCustomMessage(message, true) { _, _ ->
            mAdapter.updateSentStatus(message)
        }
    }


    /**
     * Voice playback stops whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
            //关闭音乐播放
        if (AudioPlayManagerRong.getInstance().isPlaying) {
            AudioPlayManagerRong.getInstance().stopPlay()
        }
    }
    /**
     * Undoes everything registered in onCreate and resets the view module and the SendGiftsDialog
     * static state, since both can outlive this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭音乐播放
        if (AudioPlayManagerRong.getInstance().isPlaying) {
            AudioPlayManagerRong.getInstance().stopPlay()
        }
        MessageProcessor.removeProcessors(this)
        // The expansion listener is set on the client, so it is cleared here to stop updates
        // reaching a destroyed activity.
        RongIMClient.getInstance().setMessageExpansionListener(null)


        EventBusUtils.unRegister(this)
        mViewModule!!.unStarFollowLiveData.removeObservers(this)

        mViewModule!!.onClearMR()
        mViewModule!!.onClearQP()
        mViewModule!!.setMBasicBean(null)
        mViewModule!!.setTranslateStatusData("")
        mViewModule!!.setTranslateShowType("")
        mViewModule!!.setNoMoreState(false)
        mViewModule!!.setPresentCoins("")
        mViewModule!!.setMDraft("")
        mViewModule!!.setOperationType("")
        mViewModule!!.setTipsInfo(null)

        // These SendGiftsDialog members are reached through the class, so they are shared and must
        // be reset here for the next chat screen.
        SendGiftsDialog.setSendGiftsBean(null)
        mViewModule!!.setSendVoice(null)

        SendGiftsDialog.vChangeDiam.postValue(null)
        SendGiftsDialog.vBgChange.value = null




        SendGiftsDialog.select = false
        SendGiftsDialog.showDialog = false

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The picker's first item supplies both the path to send and the local path; a failing
            // parse is caught and shown as a toast.
            1001 -> {
                try {
                    val picList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    if (picList.isNotEmpty()) {
                        val pic = picList[0].path
                        val picUrl = picList[0].path
                        sendChatMessage(pic = pic, localPic = picUrl, messageType = Message_Pic)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast(GlobalUtils.getUiString(mContext!!, CommonR.string.send_video_error))
                }
            }
        }
    }

    override fun onBackPressed() {
        // When the panel helper reports that it handled back (returns true), only the keyboard or
        // panel closes and the activity stays.
        mHelper?.run { if (hookSystemBackByPanelSwitcher()) return }
        //关闭音乐播放
        if (AudioPlayManagerRong.getInstance().isPlaying) {
            AudioPlayManagerRong.getInstance().stopPlay()
        }
        // The draft is saved before processors are removed and the activity leaves.
        saveInputDraft()
        MessageProcessor.removeProcessors(this)
        super.onBackPressed()
    }

    /**
     * Saves the input text as the draft through the view module.
     */
    private fun saveInputDraft() {
        val string = mViewDataBinding!!.editText.text.toString()

        mViewModule!!.saveDraft(string)
        //修改草稿通知会话列表
        if (string != mViewModule!!.getMDraft()) {
            // A DraftEvent is posted only when the text differs from what getMDraft returns after
            // saveDraft, and only once a target id exists.
            mViewModule!!.getTargetIdData().value?.let {
                EventBusUtils.postEvent(  EventBusMessage.assembleMessage("DraftEvent", DraftEvent(it.toLong())))
            }

        }
    }

    /**
     * The base context is wrapped with the session language so resources resolve in that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CountryUtils.getAttachBaseContext(newBase, SessionUtils.lang))
    }

    /**
     * Applies a saved extra to the in-memory message only after the storage update reports
     * success. The activity is held weakly so a pending callback does not keep a closed screen
     * alive.
     */
    class ResultCallbackImpl(
        host: PrivateConversationActivity,
        /**
         * 被更新的 msg，更新成功后才给该对象设置 extra
         */
        private val msg: Message,
        /**
         * 会同步给 msg 的字段
         */
        private val finalExtra: String
    ) : RongIMClient.ResultCallback<Boolean>() {
        private val weakReference: WeakReference<PrivateConversationActivity> = WeakReference(host)
        override fun onSuccess(updated: Boolean?) {
            val activity = weakReference.get()
            val adapter = activity?.mAdapter
            // If the activity is gone or the message is no longer in the list, the index stays -1
            // and msg.extra is left unchanged.
            val index = if (activity != null && adapter != null && adapter.data != null) {
                adapter.data.indexOfFirst {
                    it.messageId == msg.messageId
                }
            } else -1
            // Only the affected row is redrawn.
            if (index > -1) {
                msg.extra = finalExtra
                weakReference.get()?.mAdapter?.notifyItemChanged(index)
            }
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) {
        }
    }
    /**
     * String keys accepted by sendChatMessage's messageType.
     */
    companion object {
        const val Message_Text: String = "Message_Text" //文字消息
        const val Message_Voice: String = "Message_Voice" //语音
        const val Message_Pic: String = "Message_Pic" //图片链接
        const val Message_Gift: String = "Message_Gift" //礼物
        const val Message_Animation: String = "Message_Animation" //动画表情
        const val Message_Privilege: String = "Message_Privilege" //权益表情
        const val Gift_Invitation: String = "Gift_Invitation" //礼物邀请

        /**
         * Lives in the companion, so it is shared by every instance of this activity; initBasic
         * sets it and onStart consumes it.
         */
        private var mNeedShowKeyBoard: Boolean = false
    }


}
