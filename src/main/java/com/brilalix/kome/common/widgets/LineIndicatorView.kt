/*
 * initIndicatorCount builds one 12 by 3 dp line per page, each with a 4 dp end margin, and
 * setCurrentIndicator then recolours them by index.
 */
package com.brilalix.kome.common.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.brilalix.kome.base.ktx.dp2px

/** A row of short lines under a banner; the current page's is bright. */
class LineIndicatorView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun initIndicatorCount(count: Int) {
        removeAllViews()
        repeat(count) {
            addView(View(context), LayoutParams(12.dp2px(), 3.dp2px()).apply { marginEnd = 4.dp2px() })
        }
        // Starts with the first line highlighted; a count of 0 leaves no children, so nothing is
        // coloured.
        setCurrentIndicator(0)
    }

    fun setCurrentIndicator(position: Int) {
        for (i in 0 until childCount) {
            // A position outside 0 until childCount leaves every line grey.
            getChildAt(i).setBackgroundColor(if (i == position) Color.WHITE else Color.GRAY)
        }
    }
}
