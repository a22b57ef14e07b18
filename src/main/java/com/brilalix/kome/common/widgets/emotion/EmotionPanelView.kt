/*
 * Fills an eight-column grid with one tappable TextView per code point in EMOJIS, then adds a
 * delete key last. Taps go to the EmojiInputListener most recently passed to setListener and are
 * dropped while none is set.
 */
package com.brilalix.kome.common.widgets.emotion

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.TextView
import com.brilalix.kome.common.interfaces.EmojiInputListener

/** The emoji panel: a grid of emojis and a delete key. */
class EmotionPanelView(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {
    private var listener: EmojiInputListener? = null

    init {
        columnCount = 8
        for (code in EMOJIS) {
            addView(TextView(context).apply {
                // Character.toChars yields one or two chars per code point, so code points above
                // U+FFFF still become a single emoji string.
                text = String(Character.toChars(code))
                textSize = 24f
                // The emoji is read back from the view's own text at tap time.
                setOnClickListener { listener?.onClick("NORMAL", Emotion(text.toString())) }
            })
        }
        addView(TextView(context).apply {
            text = "⌫"
            textSize = 24f
            setOnClickListener { listener?.onClickDelete() }
        })
    }

    fun setListener(listener: EmojiInputListener) {
        this.listener = listener
    }

    private companion object {
        val EMOJIS = intArrayOf(0x1F600, 0x1F602, 0x1F60D, 0x1F618, 0x1F60A, 0x1F622, 0x1F44D, 0x2764)
    }
}
