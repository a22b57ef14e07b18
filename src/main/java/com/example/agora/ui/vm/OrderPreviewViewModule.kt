/*
 * Starts the camera preview before going live. The shared RTC engine draws the local video into
 * the preview frame, then starts the preview.
 */
package com.example.agora.ui.vm

import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.mvvm.vm.BaseViewModule
import com.example.agora.databinding.ActivityOrderPreviewBinding
import com.example.agora.ui.activity.OrderPreviewActivity
import io.agora.rtc2.video.VideoCanvas

class OrderPreviewViewModule(presenter: OrderPreviewActivity, binding: ActivityOrderPreviewBinding) :
    BaseViewModule<OrderPreviewActivity, ActivityOrderPreviewBinding>(presenter, binding) {

    /** Shows the camera in the preview before going live. */
    override fun init() {
        // RENDER_MODE_HIDDEN scales the video to fill the frame and crops the overflow. With no
        // engine, ?. skips this, yet startPreview still runs.
        AgoraManager.mRtcEngine?.setupLocalVideo(VideoCanvas(mViewDataBinding.flOrderPreview, VideoCanvas.RENDER_MODE_HIDDEN))
        AgoraManager.startPreview()
    }
}
