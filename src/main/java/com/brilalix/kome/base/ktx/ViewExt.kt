package com.brilalix.kome.base.ktx

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ClickUtils

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** The same as isVisible(), read as a property. */
val View.isVisible: Boolean
    @JvmName("isVisibleValue") get() = visibility == View.VISIBLE

/**
 * A click listener that ignores the clicks that closely follow an accepted one.
 */
fun View.clickDelay(block: (View) -> Unit) {
    ClickUtils.applySingleDebouncing(this) { block(it) }
}

@SuppressLint("ClickableViewAccessibility")
fun View.onTouch(block: (View, MotionEvent) -> Boolean) {
    setOnTouchListener { v, event -> block(v, event) }
}

/** Density-independent pixels to pixels, at the screen's density. */
fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** [dp] density-independent pixels to pixels, at this context's density. */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
