package com.brilalix.kome.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brilalix.kome.common.bean.ChatUser
import com.brilalix.kome.message.R

/** The VIP friends by their nicknames; LoadMoreModule pages in the next ones. */
class VipUserAdapter : BaseQuickAdapter<ChatUser, BaseViewHolder>(R.layout.item_message_vip_user_adapter), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ChatUser) {
        holder.setText(R.id.tv_vip_name, item.nickname)
    }
}
