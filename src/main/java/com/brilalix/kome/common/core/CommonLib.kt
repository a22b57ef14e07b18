package com.brilalix.kome.common.core

import android.app.Activity
import android.content.Context

/**
 * App-wide state set by the Application: its contexts and the activity in front.
 */
object CommonLib {
    lateinit var mContext: Context

    lateinit var mContenxtNew: Context

    var currentActivity: Activity? = null
}
