package com.brilalix.kome.common.widgets.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Where the big animation of a received gift plays over the call. */
class SuperAnimationView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
