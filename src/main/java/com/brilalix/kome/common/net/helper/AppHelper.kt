package com.brilalix.kome.common.net.helper

import android.content.Context

object AppHelper {
    /** The country of the device's locale, such as "US". */
    fun getCurrentCountry(context: Context): String = context.resources.configuration.locales[0].country
}
