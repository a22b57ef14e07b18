/*
 * Turns a friend's gift request into a one-button dialog. The title names the asker and the gift,
 * and the button posts a giftInvitation bus event carrying that gift for a listener to send.
 */
package com.brilalix.kome.common.dialog

import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.R
import com.brilalix.kome.common.bean.AskGiftInfo
import com.brilalix.kome.common.constant.EventMessage

/** Shows a friend's request for a gift; sending answers it with a gift invitation of that gift. */
class GiftInvitationDialog : ActionsDialog() {
    private var info: AskGiftInfo? = null

    /**
     * A missing info or gift fills the title with empty strings instead of failing.
     */
    override fun title(): String = getString(R.string.gift_asked, info?.nickname ?: "", info?.gift?.giftName ?: "")

    override fun actions(): List<Pair<String, () -> Unit>> = listOf(
        getString(R.string.chat_gift) to {
            // With no gift, no event is posted and the button only dismisses.
            info?.gift?.let { EventBusUtils.postEvent(EventBusMessage.assembleMessage(EventMessage.giftInvitation, it)) }
        }
    )

    companion object {
        fun newInstance(info: AskGiftInfo): GiftInvitationDialog = GiftInvitationDialog().also { it.info = info }
    }
}
