/*
 * Binds Cover items to the picture tiles of an appeal form. A tile shows its image only when
 * coverPic is non-empty; the image is loaded through Glide from HttpConfig.BASE_GOOGLE_LIVE plus
 * the path with a "?q=s400" query, center-cropped with 10 dp rounded corners. The delete icon
 * appears only for items whose type is not 1 and that have a picture. The video background and
 * progress views end up hidden for every item.
 */
package com.brilalix.kome.message.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brilalix.kome.base.ktx.dp2px
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.base.ktx.visible
import com.brilalix.kome.common.bean.Cover
import com.brilalix.kome.common.constant.HttpConfig
import com.brilalix.kome.message.R

class AppealFillPictureAdapter (activity: Activity) : BaseQuickAdapter<Cover, BaseViewHolder>(
    R.layout.item_appeal_fill_picture_adapter
) {

    /**
     * The activity is the Glide context and the source of the dp conversion for the corner radius.
     */
    var mActivity = activity

    override fun convert(holder: BaseViewHolder, item: Cover) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image_appeal_fill_picture)
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete_appeal_fill_picture)
        val vVideoBg = holder.getView<View>(R.id.v_video_bg_appeal_fill_picture)
        val pbVideo = holder.getView<ProgressBar>(R.id.pb_video_appeal_fill_picture)

        // A type 1 item never shows the delete icon, and neither does an item with an empty
        // coverPic; for example, type 2 with a picture shows it, and type 2 without one hides it.
        if (item.type != 1 && item.coverPic.isNotEmpty()) {
            ivDelete.visible()
        } else {
            ivDelete.gone()
        }

        if (item.coverPic.isNotEmpty()) {
            ivImage.visible()
            val options: RequestOptions = RequestOptions().transform(RoundedCorners(mActivity.dp2px(10F)))
            // This second transform call replaces the rounded-only transformation set just above
            // with CenterCrop followed by RoundedCorners, so the image is cropped to the view
            // before its corners are rounded.
            options.transform(CenterCrop(), RoundedCorners(mActivity.dp2px(10F)))
            Glide.with(mActivity).load(HttpConfig.BASE_GOOGLE_LIVE + item.coverPic + "?q=s400").apply(options).into(ivImage)
        } else {
            ivImage.gone()
        }


        if (item.isClick) {
            vVideoBg.gone()
            pbVideo.gone()
        } else {
            vVideoBg.gone()
            pbVideo.gone()
        }


    }


}
