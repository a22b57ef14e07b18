/*
 * Stores and reads typed values in the private kome_config preferences file, fetched through
 * CommonLib.mContext. Each write is its own edit followed by commit, which writes to disk before
 * returning, so it blocks the caller. Reads fall back to the given default when the key is absent.
 */
package com.brilalix.kome.common.util

import android.content.Context
import android.content.SharedPreferences
import com.brilalix.kome.common.core.CommonLib

/**
 * The app's settings, kept in one preferences file.
 */
object SharedPreferenceUtils {
    /**
     * The file is looked up on every access rather than held, so CommonLib.mContext must be set
     * before the first call.
     */
    private val preferences: SharedPreferences
        get() = CommonLib.mContext.getSharedPreferences("kome_config", Context.MODE_PRIVATE)

    fun commitInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).commit()
    }

    fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    fun commitBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).commit()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun commitFloat(key: String, value: Float) {
        preferences.edit().putFloat(key, value).commit()
    }

    fun getFloat(key: String, defValue: Float): Float = preferences.getFloat(key, defValue)

    fun commitString(key: String, value: String) {
        preferences.edit().putString(key, value).commit()
    }

    /**
     * The platform getter is nullable, so a null result is replaced with defValue and callers
     * always get a non-null String.
     */
    fun getString(key: String, defValue: String): String = preferences.getString(key, defValue) ?: defValue
}
