package com.brilalix.kome.common.util

object TimeUtils {
    /** [seconds] as "mm:ss", or "h:mm:ss" from an hour on. */
    fun countDownTimeFormat(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
    }
}
