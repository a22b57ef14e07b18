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

    /** "True" while a Google or Facebook login is to bind the visitor account of this device. */
    var bindGuest = "False"
}
