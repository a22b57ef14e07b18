package com.brilalix.kome.common.widgets.live.simple

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Where the small effects of received gifts line up over the call. */
class SimpleGiftEffectsContainerView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
