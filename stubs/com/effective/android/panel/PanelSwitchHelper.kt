// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper, not served), which
// switches an activity's input between the keyboard and its panels. Plain: it keeps whether the
// keyboard is open and tells its listeners when that changes; the back key closes it first.
package com.effective.android.panel

import android.app.Activity
import android.view.View
import com.effective.android.panel.interfaces.ContentScrollMeasurer

class PanelSwitchHelper private constructor(private val builder: Builder) {
    private var keyboardShown = false

    /** Closes the keyboard or panel if one is open; true when it did, so back is consumed. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (!keyboardShown) return false
        toKeyboardState(false)
        return true
    }

    fun toKeyboardState(shown: Boolean) {
        if (keyboardShown == shown) return
        keyboardShown = shown
        // The height passed is always 0 here. The library reports the measured keyboard height.
        builder.keyboardListeners.forEach { it.keyboardChange?.invoke(shown, 0) }
        builder.panelListeners.forEach { if (shown) it.keyboard?.invoke() else it.none?.invoke() }
    }

    class OnKeyboardStateListenerBuilder {
        internal var keyboardChange: ((Boolean, Int) -> Unit)? = null
        fun onKeyboardChange(listener: (visible: Boolean, height: Int) -> Unit) {
            keyboardChange = listener
        }
    }

    class OnEditFocusChangeListenerBuilder {
        internal var focusChange: ((View?, Boolean) -> Unit)? = null
        fun onFocusChange(listener: (view: View?, hasFocus: Boolean) -> Unit) {
            focusChange = listener
        }
    }

    class OnViewClickListenerBuilder {
        internal var clickBefore: ((View?) -> Unit)? = null
        fun onClickBefore(listener: (view: View?) -> Unit) {
            clickBefore = listener
        }
    }

    class OnPanelChangeListenerBuilder {
        internal var keyboard: (() -> Unit)? = null
        internal var none: (() -> Unit)? = null
        internal var panel: (() -> Unit)? = null
        fun onKeyboard(listener: () -> Unit) {
            keyboard = listener
        }

        fun onNone(listener: () -> Unit) {
            none = listener
        }

        fun onPanel(listener: () -> Unit) {
            panel = listener
        }
    }

    /**
     * The activity is kept but none of its views are hooked. The focus and click listeners, the
     * panel callback and the scroll measurers recorded here are never called, whereas the library
     * drives them from the activity's input.
     */
    class Builder(private val activity: Activity) {
        internal val keyboardListeners = mutableListOf<OnKeyboardStateListenerBuilder>()
        internal val focusListeners = mutableListOf<OnEditFocusChangeListenerBuilder>()
        internal val clickListeners = mutableListOf<OnViewClickListenerBuilder>()
        internal val panelListeners = mutableListOf<OnPanelChangeListenerBuilder>()
        internal val scrollMeasurers = mutableListOf<ContentScrollMeasurer>()

        fun addKeyboardStateListener(block: OnKeyboardStateListenerBuilder.() -> Unit) =
            apply { keyboardListeners += OnKeyboardStateListenerBuilder().apply(block) }

        fun addEditTextFocusChangeListener(block: OnEditFocusChangeListenerBuilder.() -> Unit) =
            apply { focusListeners += OnEditFocusChangeListenerBuilder().apply(block) }

        fun addViewClickListener(block: OnViewClickListenerBuilder.() -> Unit) =
            apply { clickListeners += OnViewClickListenerBuilder().apply(block) }

        fun addPanelChangeListener(block: OnPanelChangeListenerBuilder.() -> Unit) =
            apply { panelListeners += OnPanelChangeListenerBuilder().apply(block) }

        fun addContentScrollMeasurer(measurer: ContentScrollMeasurer) = apply { scrollMeasurers += measurer }

        /** [showKeyboard] opens the keyboard at once. */
        fun build(showKeyboard: Boolean): PanelSwitchHelper =
            PanelSwitchHelper(this).also { if (showKeyboard) it.toKeyboardState(true) }
    }
}
