package com.brilalix.kome.common.interfaces

import android.view.MotionEvent

/** Hears each touch event that a view dispatches. */
interface EventListener {
    fun onDispatch(ev: MotionEvent?)
}
