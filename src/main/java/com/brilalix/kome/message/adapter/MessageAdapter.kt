/*
 * Renders chat messages into two row layouts chosen by sender. Rows whose senderUserId equals the
 * session user get the mine layout, and all others get the other layout. convert hides every
 * content view except the one matching the content type and fills that one. It then shows send
 * progress and failure on the user's own rows, or the translate and appeal controls on the
 * friend's. The setters only change state that convert reads, so rows show a change only once they
 * are redrawn.
 */
package com.brilalix.kome.message.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brilalix.kome.common.bean.ChatUser
import com.brilalix.kome.common.bean.message.CustomMessage
import com.brilalix.kome.common.util.JsonUtil
import com.brilalix.kome.common.util.SessionUtils
import com.brilalix.kome.message.R
import com.brilalix.kome.message.vm.PrivateConversationViewModule
import com.brilalix.kome.common.R as CommonR
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

/**
 * The messages of a private chat: the user's own on the right with their send state, the friend's
 * on the left; text (with its translation), pictures, voice and gifts. Older pages come by
 * up-fetch.
 */
class MessageAdapter : BaseQuickAdapter<Message, BaseViewHolder>(0), UpFetchModule {
    /** Whether translations are shown at all. */
    var isTranslate = false

    /** The voice message being played, -1 for none. */
    var listenerMsgId = -1
    /**
     * By default the original text and its translation show together.
     */
    private var translateBoth = true
    /**
     * While true, the friend's rows hide the translate button.
     */
    private var sameLan = true
    private var otherUser: ChatUser? = null

    init {
        addChildClickViewIds(
            R.id.iv_send_fail, R.id.sdv_header, R.id.sdv_image, R.id.lc_speak, R.id.iv_msg_tran,
            R.id.cl_appeal_pic, R.id.llc_video_in, R.id.ll_call_video, R.id.tv_send
        )
        addChildLongClickViewIds(R.id.tv_translate_content, R.id.tv_content, R.id.sdv_image)
    }

    fun setOtherUserInfo(user: ChatUser) {
        otherUser = user
    }

    /** true shows the original text beside its translation, false the translation only. */
    fun setTranslateType(both: Boolean) {
        translateBoth = both
    }

    fun setSameLan(same: Boolean) {
        sameLan = same
    }

    /** Redraws the row of [message] with its new id and send state. */
    fun updateSentStatus(message: Message) {
        // A row matches by identity or by a non-zero messageId. For example, a pending message
        // with id 0 matches only itself, while one whose returned id is 42 replaces the stored row
        // with id 42.
        val index = data.indexOfFirst { it === message || (message.messageId != 0 && it.messageId == message.messageId) }
        if (index >= 0) {
            data[index] = message
            // Adapter positions are offset by the header count, because indexes into data do not
            // include header rows.
            notifyItemChanged(index + headerLayoutCount)
        }
    }

    override fun getDefItemViewType(position: Int): Int =
        if (data[position].senderUserId == SessionUtils.userId) MINE else OTHER

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == MINE) R.layout.recycler_item_mine else R.layout.recycler_item_other)

    override fun convert(holder: BaseViewHolder, item: Message) {
        val mine = holder.itemViewType == MINE
        // The friend's avatar loads only after setOtherUserInfo has supplied a user with a head
        // picture; otherwise the image view is left as it was.
        if (!mine) otherUser?.headPic?.let { Glide.with(context.applicationContext).load(it).into(holder.getView<ImageView>(R.id.sdv_header)) }
        val content = item.content
        // The extra is parsed only if it starts with a brace, so a plain-text extra gives no
        // translation instead of a parse error. With isTranslate off, the translation is null even
        // when one is stored.
        val translation = (item.extra?.takeIf { it.startsWith("{") }
            ?.let { JsonUtil.deserializeAsObject(it, HashMap::class.java) }?.get("MsgTranslate") as? String)
            ?.takeIf { isTranslate }
        // For example, a TextMessage with a translation and translateBoth false shows only
        // tv_translate_content; with translateBoth true, both text views show.
        holder.setGone(R.id.tv_content, content !is TextMessage || (translation != null && !translateBoth))
            .setGone(R.id.tv_translate_content, content !is TextMessage || translation == null)
            .setGone(R.id.cv_image, content !is ImageMessage)
            .setGone(R.id.lc_speak, content !is HQVoiceMessage)
            .setGone(R.id.cl_gift_layout, content !is CustomMessage || content.type !in GIFTS)
        when (content) {
            is TextMessage -> holder.setText(R.id.tv_content, content.content).setText(R.id.tv_translate_content, translation)
            is ImageMessage -> Glide.with(context.applicationContext).load(content.remoteUri ?: content.localUri)
                .into(holder.getView<ImageView>(R.id.sdv_image))
            is HQVoiceMessage -> holder.setText(R.id.tv_lc_speak_time, "${content.duration}\"")
                .setVisible(R.id.iv_voice_anim, item.messageId == listenerMsgId)
            is CustomMessage -> if (content.type in GIFTS) {
                // a gift sends again from its row; a received invitation sends the gift asked for
                val invitation = content.type == "Gift_Invitation"
                // The gift name comes from the content's JSON, and a missing or non-string
                // giftName sets null text. The send button is hidden only on the user's own
                // invitations, so it shows on every plain gift and on the friend's invitations.
                holder.setText(R.id.tv_gift_name, content.context.let { JsonUtil.deserializeAsObject(it, HashMap::class.java)["giftName"] as? String })
                    .setGone(R.id.tv_send, invitation && mine)
                    .setText(R.id.tv_send, if (invitation) CommonR.string.chat_send else CommonR.string.chat_send_again)
            }
        }
        if (mine) {
            // Progress shows only while the status is SENDING and the fail icon only on FAILED, so
            // a sent row shows neither.
            holder.setGone(R.id.send_progress, item.sentStatus != Message.SentStatus.SENDING)
                .setGone(R.id.iv_send_fail, item.sentStatus != Message.SentStatus.FAILED)
                .setGone(R.id.llc_video_in, content !is CustomMessage || content.type != PrivateConversationViewModule.CALL_INVITE)
        } else {
            // The translate button needs translation turned on, different languages and text
            // content, all three at once.
            holder.setGone(R.id.iv_msg_tran, !(isTranslate && !sameLan && content is TextMessage))
                .setGone(R.id.cl_appeal_pic, content !is ImageMessage)
        }
    }

    private companion object {
        const val MINE = 1
        const val OTHER = 2
        /**
         * Both gift types share the gift row; only Gift_Invitation changes the button's label and
         * visibility.
         */
        val GIFTS = listOf("Gift", "Gift_Invitation")
    }
}
