/*
 * Shows each system message as a line of text in a single-layout list; content that is not a
 * TextMessage is shown as an empty string.
 */
package com.brilalix.kome.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brilalix.kome.message.R
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/** The messages of the system conversation, each as its text. */
class SystemMessageAdapter : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.itme_message_system_text) {
    override fun convert(holder: BaseViewHolder, item: Message) {
        holder.setText(R.id.tv_content_system, (item.content as? TextMessage)?.content ?: "")
    }
}
