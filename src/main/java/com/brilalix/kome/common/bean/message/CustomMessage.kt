package com.brilalix.kome.common.bean.message

import io.rong.imlib.model.MessageContent

/**
 * The app's own IM message: its [type] says what it is ("Gift", "Gift_Invitation",
 * "StopLiving", ...) and [context] carries its data as JSON.
 */
class CustomMessage(var context: String, var time: String, var type: String) : MessageContent()
