package com.example.agora.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The list of a call's chat lines over the video. */
class VideoRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
