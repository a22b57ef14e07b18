/*
 * Lets one EventListener see each MotionEvent before the normal RecyclerView dispatch handles it.
 */
package com.brilalix.kome.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.brilalix.kome.common.interfaces.EventListener

/** A list that tells its listener of each touch event before handling it. */
class EventRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private var mEventListener: EventListener? = null

    fun setMEventListener(listener: EventListener) {
        mEventListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Nothing the listener does changes the outcome; the result always comes from super, and
        // with no listener set the event simply passes through.
        mEventListener?.onDispatch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
