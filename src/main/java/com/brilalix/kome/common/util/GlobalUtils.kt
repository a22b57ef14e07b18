package com.brilalix.kome.common.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.brilalix.kome.common.core.CommonLib

object GlobalUtils {
    fun getString(resId: Int): String = CommonLib.mContext.getString(resId)

    /** A string in the language of [context], which may differ from the application's. */
    fun getUiString(context: Context, resId: Int): String = context.getString(resId)

    fun getColor(resId: Int): Int = ContextCompat.getColor(CommonLib.mContext, resId)

    fun formatColor(color: String): Int = Color.parseColor(color)
}
