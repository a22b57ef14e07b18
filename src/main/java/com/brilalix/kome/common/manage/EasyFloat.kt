package com.brilalix.kome.common.manage

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brilalix.kome.base.ktx.dp2px

/**
 * A small window floating over the activity in front: [layout] names its content, [listener]
 * hears when it is inflated, [show] puts it on an activity and [dismiss] takes it off.
 */
class EasyFloat private constructor(private val layoutId: Int) {
    private var onCreated: ((View?) -> Unit)? = null

    fun listener(created: (View?) -> Unit): EasyFloat = apply { onCreated = created }

    fun show(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        dismiss(activity)
        val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
        view.tag = TAG
        val params = FrameLayout.LayoutParams(view.layoutParams.width, view.layoutParams.height, Gravity.TOP or Gravity.END)
        params.topMargin = 80.dp2px()
        params.marginEnd = 16.dp2px()
        content.addView(view, params)
        onCreated?.invoke(view)
    }

    companion object {
        private const val TAG = "EasyFloat"

        fun layout(layoutId: Int): EasyFloat = EasyFloat(layoutId)

        fun dismiss(activity: Activity) {
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            content.findViewWithTag<View>(TAG)?.let { content.removeView(it) }
        }
    }
}
