// Stand-in for PanelSwitchHelper's ContentScrollMeasurer (not served).
package com.effective.android.panel.interfaces

/** How far the view [getScrollViewId] moves when the keyboard or a panel opens. */
interface ContentScrollMeasurer {
    fun getScrollDistance(defaultDistance: Int): Int

    fun getScrollViewId(): Int
}
