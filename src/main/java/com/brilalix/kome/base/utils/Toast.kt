/*
 * Shows short toasts from a string or a string resource.
 */
package com.brilalix.kome.base.utils

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.Utils

fun String.toast() {
    // Uses the application from Utils, so no activity is needed.
    Utils.getApp().toast(this)
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.toast(resId: Int) {
    toast(getString(resId))
}
