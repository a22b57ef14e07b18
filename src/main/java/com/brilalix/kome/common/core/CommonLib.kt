package com.brilalix.kome.common.core

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer

/**
 * App-wide state set by the Application: its contexts and the activity in front.
 */
object CommonLib {
    lateinit var mContext: Context

    lateinit var mContenxtNew: Context

    var currentActivity: Activity? = null

    /** "True" while a Google or Facebook login is to bind the visitor account of this device. */
    var bindGuest = "False"

    /** One-shot guards of the live's two ways out: leaving it, and answering a call. */
    var isOut = false
    var isAll = false

    /** The live's start countdown, the no-face countdown and the floating window's one. */
    var countDownTimer: CountDownTimer? = null
    var beautyDownTimer: CountDownTimer? = null
    var tittleDownTimer: CountDownTimer? = null

    /** Seconds without a face before the live ends. */
    var millis = 30

    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
