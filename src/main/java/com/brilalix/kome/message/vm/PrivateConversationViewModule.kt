/*
 * Drives one private chat. chatBasic loads the fee, translation and block settings from the server
 * into fields and LiveData, and getMessageList pages history from the IM client. Text, picture and
 * voice sends go through pay, which charges on the server before the listener sends. Gifts are
 * charged by their own server call and go out as custom messages; rows shown before sending are
 * posted to addMessageData, and send results arrive on msgData. After chatBasic, hintBean and
 * mBasicBean are the same object, so free-message counts and intimacy changes touch both.
 */
package com.brilalix.kome.message.vm

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.brilalix.kome.base.utils.toast
import com.brilalix.kome.common.bean.BaseDataBean
import com.brilalix.kome.common.bean.giftListBean
import com.brilalix.kome.common.bean.forms.GiftForm
import com.brilalix.kome.common.bean.forms.TranslateForm
import com.brilalix.kome.common.dialog.SendGiftsDialog
import com.brilalix.kome.common.manage.msg.AudioPlayManagerRong
import com.brilalix.kome.message.activity.CustomMessageSentCallback
import com.luck.picture.lib.PictureSelector
import io.rong.message.TextMessage
import com.brilalix.kome.common.R
import com.brilalix.kome.common.bean.ChatBasicBean
import com.brilalix.kome.common.bean.ChatUser
import com.brilalix.kome.common.bean.GiftList
import com.brilalix.kome.common.bean.JsonRootBean
import com.brilalix.kome.common.bean.TargetUserObj
import com.brilalix.kome.common.bean.TranslateBean
import com.brilalix.kome.common.bean.UserInFoChat
import com.brilalix.kome.common.bean.forms.FriendIdForm
import com.brilalix.kome.common.bean.forms.SendVoice
import com.brilalix.kome.common.dialog.AudioConfirmDialog
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.mvvm.vm.BaseViewModule
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback
import com.brilalix.kome.common.util.GlobalUtils
import com.brilalix.kome.message.activity.PrivateConversationActivity
import com.brilalix.kome.message.activity.SendTextMessageListener
import com.brilalix.kome.message.activity.SendPictureMessageListener
import com.brilalix.kome.message.activity.SendVoiceMessageListener
import com.brilalix.kome.message.databinding.ActivityPrivateChatBinding
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage

/**
 * The private chat with one friend: its basics from the server, its messages from the IM, and the
 * sending of each kind of message.
 */
class PrivateConversationViewModule(presenter: PrivateConversationActivity, binding: ActivityPrivateChatBinding) :
    BaseViewModule<PrivateConversationActivity, ActivityPrivateChatBinding>(presenter, binding) {

    /** What an implementer does once a message may go: [onSend] sends it, [onSendMsg] builds and sends it, [onClose] ends the offer. */
    interface OnSendMsgListener {
        /**
         * Every method has an empty default, so an implementer overrides only what its path
         * reaches. showMsgRunFreeDialog calls onSend; pay calls onSendMsg on success and onClose
         * when diamonds run out.
         */
        fun onSend() {}

        fun onSendMsg() {}

        fun onClose() {}
    }

    /**
     * The friend's id. getMessageList does nothing while it is null, and pay falls back to 0.
     */
    @JvmField
    val targetIdData = MutableLiveData<Long?>()
    @JvmField
    val chatInfoData = MutableLiveData<ChatUser?>()
    @JvmField
    val basicBean = MutableLiveData<ChatBasicBean?>()
    /**
     * Set by chatBasic or setMBasicBean. While it is null, getSameLang falls back to "True" and
     * getContactUs to "".
     */
    @JvmField
    var mBasicBean: ChatBasicBean? = null

    /** The fee and free count of the next message; posted to [hintBeanLv] when it changes. */
    var hintBean: ChatBasicBean? = null
    val hintBeanLv = MutableLiveData<ChatBasicBean?>()
    val translateBeanData = MutableLiveData<TranslateBean?>()
    @JvmField
    val blackStatus = MutableLiveData<String?>()
    val scrollToBottomFlag = MutableLiveData<Boolean?>()
    val msgData = MutableLiveData<Message?>()
    val messageListData = MutableLiveData<MutableList<Message>?>()
    val userExtraData = MutableLiveData<String?>()
    val frienduserExtraData = MutableLiveData<String?>()
    val firstSuccessState = MutableLiveData<Boolean?>()
    val showFirstVoiceState = MutableLiveData<String?>()
    val messageChangeState = MutableLiveData<Boolean?>()
    /**
     * getMessageList appends older pages here and tells observers by setting messageChangeState to
     * false. The first page goes to messageListData instead.
     */
    val changeMessageList = mutableListOf<Message>()
    val changeMessageData = MutableLiveData<Message?>()
    val addMessageData = MutableLiveData<Message?>()
    val voiceMessageEndData = MutableLiveData<Int?>()
    val voiceMessageStopData = MutableLiveData<Int?>()
    val unStarFollowLiveData = MutableLiveData<Boolean?>()

    /** The fee of a message, in diamonds, and the coins that a message gives. */
    val msgFeeData = MutableLiveData<Int?>()
    var msgCash: String = ""
    /**
     * init resets it to true, and it is otherwise changed only through setNet.
     */
    @JvmField
    var isNet = true
    var isQuickSend = false
    var isRetry = false
    var errorMessage = ""
    /**
     * Becomes true once a page comes back shorter than PAGE.
     */
    private var noMore = false
    private var translateStatus = ""
    private var translateShowType = ""
    private var mDraft = ""
    private var operationType = ""
    private var sendVoice: SendVoice? = null
    private var tipsInfo: String? = null
    /**
     * addAnim appends here, and getAnimList hands out this same list rather than a copy.
     */
    private val animList = mutableListOf<JsonRootBean.AnimationParams>()

    override fun init() {
        isNet = true
    }

    fun getBasicBean() = basicBean
    fun getChatInfoData() = chatInfoData
    fun getTargetIdData() = targetIdData
    fun getBlackStatus() = blackStatus
    fun getNoMoreState() = noMore
    fun setNoMoreState(noMore: Boolean) {
        this.noMore = noMore
    }

    fun getTranslateStatusData() = translateStatus
    fun setTranslateStatusData(status: String) {
        translateStatus = status
    }

    fun getTranslateShowType() = translateShowType
    fun setTranslateShowType(type: String) {
        translateShowType = type
    }

    fun getSameLang(): String = mBasicBean?.sameLang ?: "True"
    fun getContactUs(): String? = mBasicBean?.contactUs ?: ""
    fun setMBasicBean(bean: ChatBasicBean?) {
        mBasicBean = bean
    }

    fun setNet(net: Boolean) {
        isNet = net
    }

    fun setOperationType(type: String) {
        operationType = type
    }

    fun setPresentCoins(coins: String) {
        msgCash = coins
    }

    fun setTipsInfo(tips: String?) {
        tipsInfo = tips
    }

    fun setSendVoice(voice: SendVoice?) {
        sendVoice = voice
    }

    fun getAnimList() = animList

    /** Loads the chat's basics from the server. */
    fun chatBasic(targetId: Long) {
        ApiService.getInstance(mContext!!).chatBasic(FriendIdForm(targetId), object : Callback<ChatBasicBean> {
            // The fields are set before any LiveData value, so an observer that reads
            // getTranslateStatusData or mBasicBean already sees the new settings.
            // LiveData.setValue must be called on the main thread.
            override fun onSuccess(bean: ChatBasicBean, code: Int) {
                mBasicBean = bean
                hintBean = bean
                translateStatus = bean.translateEnable
                translateShowType = bean.translateShowType
                msgFeeData.value = bean.chatFee
                blackStatus.value = bean.blackStatus
                chatInfoData.value = bean.friendUser
                basicBean.value = bean
                hintBeanLv.value = bean
            }

            // A failed load only keeps its message in errorMessage. No LiveData changes, so the
            // screen keeps its previous state.
            override fun onError(msg: String, throwable: Throwable, code: Int) {
                errorMessage = msg
            }

            override fun isAlive(): Boolean = true
        })
    }

    /** A page of the history: the newest one for [isFirst], else the one older than [oldestMessageId]. */
    fun getMessageList(oldestMessageId: Int = -1, isFirst: Boolean = false) {
        val targetId = targetIdData.value ?: return
        // For the first page, -1 is passed as the oldest id in place of oldestMessageId.
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE, targetId.toString(), if (isFirst) -1 else oldestMessageId, PAGE,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    // With PAGE at 20, a page of 20 messages leaves noMore false and a page of 13
                    // sets it true. An IM error is ignored and changes nothing.
                    noMore = t.size < PAGE
                    if (isFirst) {
                        messageListData.value = t.toMutableList()
                        firstSuccessState.value = true
                    } else {
                        changeMessageList.addAll(t)
                        messageChangeState.value = false
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
    }

    fun clearUnreadCount(targetId: String) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId)
    }

    fun getUnreadCount() {
        // Shows the IM client's total unread count, read at once with no callback.
        showUnreadCount(RongIMClient.getInstance().totalUnreadCount)
    }

    /** The unread messages of the other chats, in the title bar. */
    fun showUnreadCount(count: Int) {
        mViewDataBinding.tvUnreadCount.text = count.toString()
        // A count of zero or less hides the badge instead of showing 0.
        mViewDataBinding.tvUnreadCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** A received message of this chat: it is read while the chat is open. */
    fun doWithReceiveMessage(message: Message) {
        // Clears the unread status of the conversation the message belongs to.
        clearUnreadCount(message.targetId)
    }

    /**
     * Also caches the draft in mDraft, keeping a null draft as an empty string.
     */
    fun getDraft(): String? = RongIMClient.getInstance()
        .getTextMessageDraft(Conversation.ConversationType.PRIVATE, targetIdData.value.toString())
        .also { mDraft = it ?: "" }

    fun getMDraft() = mDraft
    fun setMDraft(draft: String) {
        mDraft = draft
    }

    fun saveDraft(draft: String) {
        RongIMClient.getInstance().saveTextMessageDraft(Conversation.ConversationType.PRIVATE, targetIdData.value.toString(), draft)
    }

    fun addMessage(message: Message) {
        // Rows that are shown before sending, or never sent, pass through here: pictures, voice,
        // gifts and the call invitation.
        addMessageData.value = message
    }

    fun deleteSingleMessage(messageId: Int) {
        RongIMClient.getInstance().deleteMessages(intArrayOf(messageId))
    }

    /**
     * Lets [listener] send when the message is free (no fee, or free messages left, which it uses
     * up); a paid one is sent only once the user confirms its fee.
     */
    fun showMsgRunFreeDialog(listener: OnSendMsgListener) {
        val hint = hintBean
        // A null hint or a fee of 0 sends at once. With chatFee 10 and leftFreeTimes 2, the count
        // drops to 1, is posted to hintBeanLv, and the message goes. With leftFreeTimes 0, the
        // user must first confirm a fee of 10, and cancelling sends nothing.
        if (hint == null || hint.chatFee <= 0 || hint.leftFreeTimes > 0) {
            if (hint != null && hint.leftFreeTimes > 0) {
                // The count is lowered only on this local object, which after chatBasic is the
                // same object as mBasicBean.
                hint.leftFreeTimes--
                hintBeanLv.value = hint
            }
            listener.onSend()
            return
        }
        AudioConfirmDialog.newInstance(object : AudioConfirmDialog.OnClickListener {
            override fun onCancelClick() {}

            override fun onDetermineClick() {
                listener.onSend()
            }
        }).setTitle(mContext!!.getString(R.string.message_fee_confirm, hint.chatFee))
            .setBottomText(mContext!!.getString(R.string.str_cancel))
            .setTopText(mContext!!.getString(R.string.str_confirm))
            .show(mPresenter.supportFragmentManager, "msgFeeDialog")
    }

    fun sendTextMessage(text: String, userId: String, targetUser: TargetUserObj, sendUser: UserInFoChat, activity: PrivateConversationActivity) {
        // Passes chatInfoData's current value, which is null until chatBasic succeeds.
        pay(SendTextMessageListener(text, chatInfoData.value, targetUser, sendUser, activity))
    }

    /** The server takes the message's fee or one of its free messages; then [step] sends, or offers a call for want of diamonds. */
    private fun pay(step: OnSendMsgListener) {
        ApiService.getInstance(mContext!!).payMessage(FriendIdForm(targetIdData.value ?: 0), object : Callback<BaseDataBean> {
            // A success with or without a body leads to step.onSendMsg either way.
            override fun onSuccess(bean: BaseDataBean, code: Int) = onSuccessNoneDate()

            override fun onSuccessNoneDate() = step.onSendMsg()

            // Error code NO_DIAMONDS (1500) becomes step.onClose. Any other error only shows its
            // message as a toast, and the step is dropped.
            override fun onError(msg: String, throwable: Throwable, code: Int) = if (code == NO_DIAMONDS) step.onClose() else msg.toast()
            override fun isAlive(): Boolean = true
        })
    }

    /** Sends the text [message] built for [targetId]; its row hears how it went. */
    fun sendMsg(targetId: Long, text: String, targetUser: TargetUserObj, userChatExtra: UserInFoChat? = null, message: Message) {
        // The callback's second argument is posted to msgData, and its first argument is ignored.
        RongCloudManager.send(message, targetId.toString()) { _, sent -> msgData.value = sent }
    }

    fun sendPicMessage(picUrl: String, userId: String, picPath: String, targetExt: TargetUserObj, activity: PrivateConversationActivity) {
        pay(SendPictureMessageListener(chatInfoData.value, picPath, targetExt, activity))
    }

    fun sendPictureMessage(message: Message) {
        // The row appears first through addMessage, then the send result is posted to msgData.
        addMessage(message)
        RongCloudManager.send(message, message.targetId) { _, sent -> msgData.value = sent }
    }

    fun sendVoiceMessage(hq: HQVoiceMessage, userId: String, activity: PrivateConversationActivity, targetUser: TargetUserObj, sendUser: UserInFoChat) {
        pay(SendVoiceMessageListener(hq, chatInfoData.value, targetUser, sendUser, activity))
    }

    fun sendVoiceMessage(message: Message) {
        // Voice messages share the picture path: shown first, then sent, with the result posted to
        // msgData.
        sendPictureMessage(message)
    }

    /** The server charges the gift; then it goes as a custom "Gift" message. */
    fun sendGiftMessage(userId: String, targetUser: TargetUserObj, gift: GiftList, sendUser: UserInFoChat) {
        // userId.toLong throws NumberFormatException for a non-numeric id, before any request goes
        // out.
        ApiService.getInstance(mContext!!).sendGift(GiftForm(userId.toLong(), gift.giftId.toLong(), gift.num), object : Callback<BaseDataBean> {
            override fun onSuccess(bean: BaseDataBean, code: Int) = onSuccessNoneDate()

            override fun onSuccessNoneDate() {
                val data = giftListBean(gift.giftId.toLong(), gift.giftName, gift.giftPic, gift.beans)
                val message = RongCloudManager.obtainCustomMessage(userId, targetUser, Conversation.ConversationType.PRIVATE, "Gift", data, sendUser)
                // Marked SENDING before it is shown, since the custom send reports its result to
                // CustomMessageSentCallback rather than to msgData.
                message.sentStatus = Message.SentStatus.SENDING
                addMessage(message)
                RongCloudManager.sendCustomMessage(message, result = CustomMessageSentCallback(message, mPresenter))
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) = msg.toast()
            override fun isAlive(): Boolean = true
        })
    }

    /** Offers a video call with [targetId] in the chat, when a message could not be paid. */
    fun addCallInviteMessage(targetUser: TargetUserObj?, targetId: Long) {
        // The row is only added locally and marked SENT; it is never handed to the IM client for
        // sending. A null targetUser becomes an empty TargetUserObj.
        addMessage(RongCloudManager.obtainCustomMessage(targetId.toString(), targetUser ?: TargetUserObj(), Conversation.ConversationType.PRIVATE, CALL_INVITE, targetId)
            .apply { sentStatus = Message.SentStatus.SENT })
    }

    fun setQuickMsg() {}
    fun onQP() {}
    fun onClearMR() {}
    fun onClearQP() {}
    /** Opens the gallery for one picture; its result comes to the activity as request 1001. */
    fun getPic() {
        PictureSelector.create(mPresenter).openGallery(1, 1001)
    }

    /** Loads the gifts from the server into the gift dialog; a picked one is sent. */
    fun getGiftData() {
        ApiService.getInstance(mContext!!).giftList(object : Callback<Array<giftListBean>> {
            override fun onSuccess(bean: Array<giftListBean>, code: Int) {
                // A new dialog is built for each successful load. The picked gift goes back
                // through the activity's sendChatMessage as Message_Gift, rather than straight to
                // sendGiftMessage.
                SendGiftsDialog.newInstance(bean.toList()) { gift ->
                    mPresenter.sendChatMessage(
                        messageType = PrivateConversationActivity.Message_Gift,
                        giftData = GiftList(gift.beans, gift.giftId.toInt(), gift.giftName, gift.giftPic, true, 1, "Gift")
                    )
                }.show(mPresenter.supportFragmentManager, "SendGiftsDialog")
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) = msg.toast()
            override fun isAlive(): Boolean = true
        })
    }

    /** Asks the server to translate a text message; [auto] when it was received and not asked for. */
    fun msgTranslate(message: Message, auto: Boolean) {
        // Returns without a request for any content that is not a TextMessage.
        val text = (message.content as? TextMessage)?.content ?: return
        ApiService.getInstance(mContext!!).translate(TranslateForm(text), object : Callback<BaseDataBean> {
            override fun onSuccess(bean: BaseDataBean, code: Int) {
                // The result is paired with the original message, so the observer can find its
                // row.
                translateBeanData.value = TranslateBean(message, bean.result)
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
                if (!auto) msg.toast()
            }

            override fun isAlive(): Boolean = true
        })
    }

    /** Plays a voice message; its end or stop is posted with its id. */
    fun playAudio(message: Message) {
        // Only HQVoiceMessage content plays, from its localPath. Completion and stop go to
        // separate LiveData, keyed by messageId.
        val voice = message.content as? HQVoiceMessage ?: return
        AudioPlayManagerRong.getInstance().startPlay(mContext!!, voice.localPath, object : AudioPlayManagerRong.IAudioPlayListener {
            override fun onComplete(uri: Uri) {
                voiceMessageEndData.value = message.messageId
            }

            override fun onStop(uri: Uri) {
                voiceMessageStopData.value = message.messageId
            }
        })
    }
    fun addAnim(params: JsonRootBean.AnimationParams) {
        animList += params
    }

    fun showAnim() {}

    fun updateIntimateLevel(level: Int, intimateNum: Int) {
        // Does nothing while mBasicBean is null. It posts nothing, so observers of basicBean see
        // the new level only the next time they read it.
        mBasicBean?.intimateLevel = level
        mBasicBean?.intimateNum = intimateNum
    }

    companion object {
        /**
         * Page size for history; a shorter page means there is nothing older.
         */
        private const val PAGE = 20
        /**
         * The error code from payMessage that pay treats as too few diamonds.
         */
        private const val NO_DIAMONDS = 1500

        /** The custom type of the local row that offers a video call. */
        const val CALL_INVITE = "Call_Invite"
    }
}
