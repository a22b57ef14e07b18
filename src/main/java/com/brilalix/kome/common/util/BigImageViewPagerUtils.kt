package com.brilalix.kome.common.util

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import com.bumptech.glide.Glide

object BigImageViewPagerUtils {
    /** Shows the first of [urls] over the whole screen; a tap closes it. */
    fun toShow(urls: List<String>, activity: Activity) {
        val image = ImageView(activity)
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(image)
        image.setOnClickListener { dialog.dismiss() }
        Glide.with(activity).load(urls.firstOrNull()).into(image)
        dialog.show()
    }
}
