package com.brilalix.kome.common.bean.message

import com.brilalix.kome.common.bean.TargetUserObj
import com.brilalix.kome.common.bean.UserInFoChat
import io.rong.imlib.model.MessageContent

/**
 * The app's own IM message: its [type] says what it is ("Gift", "Gift_Invitation",
 * "StopLiving", ...) and [context] carries its data as JSON, with the users it goes between.
 */
class CustomMessage(var context: String, var time: String, var type: String) : MessageContent() {
    var targetUser: TargetUserObj? = null
    var sendUser: UserInFoChat? = null
    var extra: String? = null

    companion object {
        fun obtain(
            context: String,
            time: String,
            type: String,
            targetUser: TargetUserObj?,
            sendUser: UserInFoChat?,
            extra: String?
        ): CustomMessage = CustomMessage(context, time, type).also {
            it.targetUser = targetUser
            it.sendUser = sendUser
            it.extra = extra
        }
    }
}
