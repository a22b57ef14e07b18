/*
 * Lists gifts as buttons labeled with name and price, and passes the chosen gift to onSend. The
 * companion keeps state shared across every showing: the gift list bean, LiveData for the diamonds
 * left and the gift background, and two flags.
 */
package com.brilalix.kome.common.dialog

import androidx.lifecycle.MutableLiveData
import com.brilalix.kome.common.R
import com.brilalix.kome.common.bean.GiftList
import com.brilalix.kome.common.bean.giftListBean

/** Picks one of [gifts] to send; its state outlives one showing. */
class SendGiftsDialog : ActionsDialog() {
    private var gifts: List<giftListBean> = emptyList()
    private var onSend: ((giftListBean) -> Unit)? = null

    override fun title(): String = getString(R.string.chat_gift)

    override fun actions(): List<Pair<String, () -> Unit>> = gifts.map { gift ->
        getString(R.string.gift_price, gift.giftName, gift.beans) to { onSend?.invoke(gift) ?: Unit }
    }

    companion object {
        /**
         * Set through setSendGiftsBean and held in the companion, so it survives after any one
         * dialog closes.
         */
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

        /**
         * The gift list is stored as given, so an empty list yields a dialog with only its title.
         */
        fun newInstance(gifts: List<giftListBean>, onSend: (giftListBean) -> Unit): SendGiftsDialog =
            SendGiftsDialog().also {
                it.gifts = gifts
                it.onSend = onSend
            }
    }
}
