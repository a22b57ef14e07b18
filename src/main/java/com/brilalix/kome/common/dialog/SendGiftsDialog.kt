package com.brilalix.kome.common.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.brilalix.kome.common.bean.GiftList

/** Picks a gift to send; its state outlives one showing. */
class SendGiftsDialog : DialogFragment() {
    companion object {
        private var sendGiftsBean: GiftList? = null

        /** The diamonds left after a gift. */
        val vChangeDiam = MutableLiveData<Int?>()

        /** The background of the gift being sent. */
        val vBgChange = MutableLiveData<String?>()
        var select = false
        var showDialog = false

        fun setSendGiftsBean(bean: GiftList?) {
            sendGiftsBean = bean
        }
    }
}
