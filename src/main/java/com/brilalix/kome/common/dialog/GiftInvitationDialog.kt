package com.brilalix.kome.common.dialog

import androidx.fragment.app.DialogFragment
import com.brilalix.kome.common.bean.AskGiftInfo

/** Shows a friend's request for a gift. */
class GiftInvitationDialog : DialogFragment() {
    private var info: AskGiftInfo? = null

    companion object {
        fun newInstance(info: AskGiftInfo): GiftInvitationDialog = GiftInvitationDialog().also { it.info = info }
    }
}
