/*
 * Copies the resources' configuration, sets the locale on the copy and returns a new context built
 * from it, leaving base unchanged; a null base gives null.
 */
package com.brilalix.kome.common.util

import android.content.Context
import java.util.Locale

object CountryUtils {
    /** [base] with its resources in the language [lang]. */
    fun getAttachBaseContext(base: Context?, lang: String): Context? {
        base ?: return null
        val configuration = android.content.res.Configuration(base.resources.configuration)
        configuration.setLocale(Locale(lang))
        return base.createConfigurationContext(configuration)
    }
}
