package com.brilalix.kome.common.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.brilalix.kome.common.agora.viewmodel.BeautySettingViewModel
import com.brilalix.kome.common.core.CommonLib

object GlobalUtils {
    fun getString(resId: Int): String = CommonLib.mContext.getString(resId)

    /** A string in the language of [context], which may differ from the application's. */
    fun getUiString(context: Context, resId: Int): String = context.getString(resId)

    fun getColor(resId: Int): Int = ContextCompat.getColor(CommonLib.mContext, resId)

    fun formatColor(color: String): Int = Color.parseColor(color)

    /** The JSON object [extra] as a map, with [key] set to [value]; empty or bad JSON starts afresh. */
    fun addExtra(extra: String, key: String, value: Any?): MutableMap<String, Any?> {
        val map: MutableMap<String, Any?> = try {
            @Suppress("UNCHECKED_CAST")
            (JsonUtil.deserializeAsObject(extra, HashMap::class.java) as? HashMap<String, Any?>) ?: HashMap()
        } catch (e: Exception) {
            HashMap()
        }
        map[key] = value
        return map
    }

    /**
     * The saved strength ("BS_<id>") of each beauty setting, in the order of
     * BeautySettingViewModel.DEFAULT_BEAUTY_PARAMS; null before any has been saved.
     */
    fun getBeautySetting(): FloatArray? {
        if (SharedPreferenceUtils.getBoolean("InitialValue", true)) return null
        val ids = BeautySettingViewModel().DEFAULT_BEAUTY_PARAMS
        return FloatArray(ids.size) { SharedPreferenceUtils.getFloat("BS_${ids[it]}", 0f) }
    }
}
