package com.brilalix.kome.common.interfaces

import android.view.View
import com.brilalix.kome.common.widgets.emotion.Emotion

/** Hears the emoji panel: an emoji picked, deleted or long-pressed. */
interface EmojiInputListener {
    fun onActionUp()

    fun onClick(type: String, emotion: Emotion)

    fun onClickDelete()

    fun onLongClick(type: String, view: View, emotion: Emotion)
}
