package com.brilalix.kome.common.util

import android.content.Context
import android.widget.ImageView
import com.brilalix.kome.common.R
import com.brilalix.kome.common.constant.HttpConfig
import com.bumptech.glide.Glide

/** Pictures through Glide; paths are on the picture server, HttpConfig.BASE_GOOGLE_LIVE. */
object ImgUtil {
    /** The flag of [country], a picture path. */
    fun loadCityImg(context: Context, country: String, imageView: ImageView) {
        Glide.with(context).load(HttpConfig.BASE_GOOGLE_LIVE + country).into(imageView)
    }

    /** The intimacy icon, the same for every [level] above 0. */
    fun loadQMDImg(context: Context, level: Int, imageView: ImageView) {
        Glide.with(context).load(R.drawable.icon_qmd).into(imageView)
    }

    /** The picture at [path] scaled by the server to [size], such as "s400". */
    fun loadThumbnailImg(context: Context, path: String, imageView: ImageView, size: String) {
        Glide.with(context).load(HttpConfig.BASE_GOOGLE_LIVE + path + "?q=" + size).into(imageView)
    }
}
