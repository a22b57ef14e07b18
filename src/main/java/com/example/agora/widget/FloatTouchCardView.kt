/*
 * Lets the finger drag the card. Each move shifts its translation by how far the raw screen touch
 * point moved since the previous event.
 */
package com.example.agora.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.cardview.widget.CardView

/** A card that the finger can move around its parent, as the small video of a call. */
class FloatTouchCardView(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {
    /**
     * Raw coordinates are screen-based, so they stay steady while the card itself moves under the
     * finger.
     */
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, a down at (100, 200) and a move to (130, 190) add 30 to
                // translationX and −10 to translationY.
                translationX += event.rawX - lastX
                translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        // Returning true claims every gesture, and since super is never called, the card performs
        // no clicks.
        return true
    }
}
