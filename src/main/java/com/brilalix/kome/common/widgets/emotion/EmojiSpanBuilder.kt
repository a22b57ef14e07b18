package com.brilalix.kome.common.widgets.emotion

import android.content.Context

object EmojiSpanBuilder {
    /** [text] as it goes into the input; emojis are shown by the system font. */
    fun buildEmotionSpannable(context: Context, text: String): CharSequence = text
}
