/*
 * Binds SocialList call records to the rows of a call list that supports load-more paging. Each
 * bind first resets every view it touches, clearing images, blanking text and restoring colors and
 * visibility, so a recycled row keeps nothing from its earlier record. Row content comes from the
 * record's country, intimacy level, head picture, VIP flag, name color, call log type with
 * duration, and online status, while the action icon depends on the session user's sex. A
 * debounced tap on that icon starts a call for male users and opens the private conversation for
 * everyone else, with friendId as the target.
 */
package com.brilalix.kome.message.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.base.ktx.visible
import com.brilalix.kome.common.bean.SocialList
import com.brilalix.kome.common.core.CommonLib
import com.brilalix.kome.common.util.GlobalUtils
import com.brilalix.kome.common.util.ImgUtil
import com.brilalix.kome.common.util.NavigateUtils
import com.brilalix.kome.common.util.SessionUtils
import com.brilalix.kome.common.util.TextViewColorUtils
import com.brilalix.kome.message.R

class CallRecordsAdapter :
    BaseQuickAdapter<SocialList, BaseViewHolder>(R.layout.item_call_records_adapter),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SocialList) {

        // The spacer above the row is hidden only for position 0, so the first record sits flush
        // at the top and every later row keeps its gap.
        if (holder.adapterPosition == 0) {
            holder.getView<View>(R.id.view_top).gone()
        } else {
            holder.getView<View>(R.id.view_top).visible()
        }


        // The country image loads only when country is non-null and non-empty; a recycled row
        // drops the image of the record it showed before.
        val country = item.country
        Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_call_r_city))
        if (country != null) {
            if (country.isNotEmpty()) {
                ImgUtil.loadCityImg(context, country, holder.getView(R.id.iv_call_r_city))
            }
        }
        val ivCallRQM = holder.getView<ImageView>(R.id.iv_call_r_qm)
        //亲密度图标
        if (item.intimateLevel > 0) {
            ivCallRQM.visible()
            // The icon shows only for levels above zero, using the image ImgUtil picks for that
            // level; level 3 shows it, and 0 or a negative value hides it.
            ImgUtil.loadQMDImg(CommonLib.mContext, item.intimateLevel, ivCallRQM)
        } else {
            ivCallRQM.gone()
        }

        val ivHead = holder.getView<ImageView>(R.id.iv_call_r_head)
        val ivCallType = holder.getView<ImageView>(R.id.iv_call_r_msg)
        // Only the exact value "Male" gets the video call icon; any other value, including null,
        // gets the message icon.
        if (SessionUtils.getSex() == "Male") {
            //男视频
            ivCallType.setImageDrawable(ResourceUtils.getDrawable(com.brilalix.kome.common.R.drawable.icon_fk_call_video))
        } else {
            ivCallType.setImageDrawable(ResourceUtils.getDrawable(com.brilalix.kome.common.R.drawable.icon_msg_y))
        }
        val headPic = item.friendHeadPic
        // Without a picture the row shows the default head, not the one it was bound to before.
        Glide.with(context).clear(ivHead)
        ivHead.setImageResource(com.brilalix.kome.common.R.drawable.ic_head)
        if (headPic != null) {
            if (headPic.isNotEmpty()) {
                // The thumbnail is requested with the "s400" size only for a non-empty path;
                // otherwise the ic_head set above stays.
                ImgUtil.loadThumbnailImg(context, headPic, ivHead, "s400")
            }
        }
        //VIP
        if (item.activateVip != null && item.activateVip == "True") {
            // The badge shows only for the exact string "True"; "true", "False" or null hide it.
            holder.getView<View>(R.id.iv_msg_call_r_vip).visible()
        } else {
            holder.getView<View>(R.id.iv_msg_call_r_vip).gone()
        }
        val tvName = holder.getView<TextView>(R.id.tv_call_r_name)
        val friendName = item.friendName
        // The name is blanked first, so a null or empty friendName leaves an empty label instead
        // of the previous record's name.
        tvName.text = ""
        if (friendName != null) {
            if (friendName.isNotEmpty()) {
                tvName.text = friendName
            }
        }

        if (item.nickColor == null) {
            // A null or empty nickColor falls back to #333333; any other string is passed on as
            // given, for example "#FF0000".
            TextViewColorUtils.to(tvName, "#333333")
        } else if (item.nickColor!!.isNotEmpty()) {
            TextViewColorUtils.to(tvName, item.nickColor!!)
        } else {
            TextViewColorUtils.to(tvName, "#333333")
        }
        val tvTime = holder.getView<TextView>(R.id.tv_call_r_time)
        // Text, background and text color are reset on every bind, because Missed rows change
        // them and views are recycled.
        tvTime.text = ""
        tvTime.setBackground(ResourceUtils.getDrawable(R.drawable.bg_f8f8f8_15))
        tvTime.setTextColor(Color.parseColor("#999999"))
        if (item.callLogType != null) {
            tvTime.visible()
            item.callLogType?.let {
                when (it) {
                    "Call" -> {
                        if (item.duration != null) {
                            if (item.duration!!.isNotEmpty()) {
                                // "Call" and "Match" show a label plus the duration, for example
                                // the Video_Call text followed by ": 05:12"; with a null or empty
                                // duration the text stays blank, but the view remains visible.
                                tvTime.text =
                                    GlobalUtils.getString(com.brilalix.kome.common.R.string.Video_Call) + ": " + item.duration
                            }
                        }
                    }
                    "Match" -> {
                        if (item.duration != null) {
                            if (item.duration!!.isNotEmpty()) {
                                tvTime.text =
                                    GlobalUtils.getString(com.brilalix.kome.common.R.string.match_call1) + ": " + item.duration
                            }
                        }
                    }
                    "NoAnswer" -> {
                        // NoAnswer shows only its label and ignores the duration.
                        tvTime.text = GlobalUtils.getString(com.brilalix.kome.common.R.string.unanswer_call)
                    }
                    "Missed" -> {
                        // Missed is the only type that changes the background and text color,
                        // which is why both are restored before the when.
                        tvTime.setBackground(ResourceUtils.getDrawable(R.drawable.bg_ff5500_t10_15))
                        tvTime.setTextColor(Color.parseColor("#FF5500"))
                        tvTime.text = GlobalUtils.getString(com.brilalix.kome.common.R.string.missed_call)
                    }
                    else -> {
                        if (item.duration != null) {
                            // For any other type the raw duration is shown as is, even when it is
                            // empty.
                            tvTime.text = item.duration
                        }
                    }
                }
            }
        } else {
            // A null callLogType hides the time view altogether.
            tvTime.gone()
        }
        val tvUserStatus = holder.getView<TextView>(R.id.tv_call_r_user_status)
        // Both status views start hidden on each bind, so a row with a null or unknown status
        // shows neither.
        tvUserStatus.gone()
        //直播消息动画
        val llLiveStatus = holder.getView<LinearLayout>(R.id.ll_call_r_list_live_status)
        llLiveStatus.gone()
        if (item.onlineStatus != null) {
            var statusDrawable: Drawable? = null
            item.onlineStatus?.let {
                // An unknown onlineStatus leaves statusDrawable null, so both status views stay
                // hidden.
                when (it) {
                    "Online" -> {
                        statusDrawable = ResourceUtils.getDrawable(com.brilalix.kome.common.R.drawable.bg_zx_b)
                    }
                    "Busy" -> {
                        statusDrawable = ResourceUtils.getDrawable(com.brilalix.kome.common.R.drawable.bg_ml_b)
                    }
                    "Live" -> {
                        statusDrawable = ResourceUtils.getDrawable(com.brilalix.kome.common.R.drawable.bg_zb_b)
                    }
                    "Offline" -> {
                        statusDrawable = ResourceUtils.getDrawable(com.brilalix.kome.common.R.drawable.bg_lx_b)
                    }
                }
            }
            if (statusDrawable != null) {
                // Live shows the live layout, and Offline shows neither view even though it has a
                // drawable. Online and Busy show the text view with their own background; for
                // example, "Busy" shows tvUserStatus on bg_ml_b.
                if (item.onlineStatus == "Live") {
                    llLiveStatus.visible()
                    tvUserStatus.gone()
                } else if (item.onlineStatus == "Offline") {
                    tvUserStatus.gone()
                    llLiveStatus.gone()
                } else {
                    tvUserStatus.visible()
                    llLiveStatus.gone()
                    tvUserStatus.background = statusDrawable
                }
            }
        }
        // Single debouncing ignores rapid repeat taps, so one burst of clicks triggers one
        // navigation.
        ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.iv_call_r_msg)) {
            item.friendId.toLong()
            if (SessionUtils.getSex() == "Male") {
                // Male users start a call through NavigateUtils, tagged "PopularCall".
                NavigateUtils.openPhoneCallActivity(
                    item.friendId,
                    null,
                    null,
                    "PopularCall",
                    null,
                    null,
                    0,
                    context,
                    null,
                    null
                )
            } else {
                // Other users open the conversation route through ARouter, with friendId passed as
                // the long extra "targetId".
                ARouter.getInstance()
                    .build("/message/PrivateConversationActivity")
                    .withLong("targetId", item.friendId.toLong()).navigation()
            }
        }
    }
}
