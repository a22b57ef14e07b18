package com.brilalix.kome.common.util

import android.graphics.Color
import android.widget.TextView

object TextViewColorUtils {
    /** Colours the text of [textView] with [color], such as "#333333". */
    fun to(textView: TextView, color: String) {
        textView.setTextColor(Color.parseColor(color))
    }
}
