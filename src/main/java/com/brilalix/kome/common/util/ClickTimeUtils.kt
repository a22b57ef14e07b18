package com.brilalix.kome.common.util

import android.os.SystemClock

object ClickTimeUtils {
    private const val INTERVAL_MS = 1000L
    private var last = 0L

    /** True when this click follows the last one too closely and is to be ignored. */
    fun to(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val tooSoon = last != 0L && now - last in 0 until INTERVAL_MS
        if (!tooSoon) last = now
        return tooSoon
    }
}
