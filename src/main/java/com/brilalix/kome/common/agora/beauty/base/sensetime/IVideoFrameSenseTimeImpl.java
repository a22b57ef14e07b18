/*
 * Hooks SenseTime beauty processing into Agora's video frame observer. Each captured texture frame
 * is converted to NV21 and run through an IBeautySenseTime on a TextureBufferHelper GL thread,
 * which builds that instance on the first frame, and the returned texture replaces the frame's
 * buffer. The helpers, the beauty instance, the destroyed flag and the first-frame flag are
 * static, so every observer instance shares them, and beautyClean() tears that shared state down.
 * The first rendered frame from a remote user triggers a call-progress report.
 */
package com.brilalix.kome.common.agora.beauty.base.sensetime;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.GL_TEXTURE_2D;

import android.graphics.Matrix;

import com.elvishew.xlog.XLog;
import com.brilalix.kome.common.agora.beauty.base.IBeautySenseTime;
import com.brilalix.kome.common.agora.viewmodel.BeautySettingViewModel;
import com.brilalix.kome.common.constant.CallLogType;
import com.brilalix.kome.common.core.CommonLib;
import com.brilalix.kome.common.interfaces.PreprocessorInitListener;
import com.brilalix.kome.common.net.helper.VideoCallLogHelper;
import com.brilalix.kome.common.util.NavigateUtils;

import io.agora.base.TextureBufferHelper;
import io.agora.base.VideoFrame;
import io.agora.base.internal.video.YuvHelper;
import io.agora.rtc2.video.IVideoFrameObserver;

import java.nio.ByteBuffer;

/**
 * 包装类，提供美颜初始化
 */
public class IVideoFrameSenseTimeImpl implements IVideoFrameObserver {

    /**
     * Each newly created beauty instance is handed to it through setFirstBeauty.
     */
    private BeautySettingViewModel mBeautySettingViewModel = new BeautySettingViewModel();

    public static TextureBufferHelper mSingleTextureBufferHelper;
    public static TextureBufferHelper mDoubleTextureBufferHelper;
    /**
     * Stays true until the first remote rendered frame arrives; onRenderVideoFrame then clears it,
     * so the report runs once.
     */
    public static boolean renderVideoStare = true;
    public static IBeautySenseTime iBeautySenseTime;
    /**
     * Holds the converted frame in a direct buffer, with a heap array copied from it for the
     * beauty call; both are reallocated together whenever the frame size changes.
     */
    private ByteBuffer nv21ByteBuffer = null;
    private byte[] nv21ByteArray = null;
    /**
     * Holds the rotation used when the previous frame was processed, so a rotation change takes
     * effect one frame late.
     */
    private int mFrameRotation = 0;
    /**
     * Set by beautyClean; once it is true, both process paths return false at their start.
     */
    public static boolean isDestroyed;
    public static PreprocessorInitListener listeners;

    public static void initListener(PreprocessorInitListener listener) {
        listeners = listener;
    }

    @Override
    public boolean onCaptureVideoFrame(int sourceType, final VideoFrame videoFrame) {
        // Every captured frame goes through processDoubleInput, which shares the camera's EGL
        // context.
        return processDoubleInput(videoFrame);
    }

    /**
     * Gives the renderer only NV21 data; its helper is created without a shared EGL context, so
     * the camera texture id is not passed.
     */
    private boolean processSingleInput(final VideoFrame videoFrame) {
        VideoFrame.Buffer buffer = videoFrame.getBuffer();
        boolean hasTexture = buffer instanceof VideoFrame.TextureBuffer;
        if (!hasTexture)
            return false;
        if (isDestroyed)
            return false;
        final VideoFrame.TextureBuffer textureBuffer = (VideoFrame.TextureBuffer) buffer;

        if (mSingleTextureBufferHelper == null) {
            // The helper and the beauty instance are built on the first texture frame, and
            // creation runs inside invoke so the renderer is set up on the helper's GL thread. If
            // create returns null, later frames skip processing.
            mSingleTextureBufferHelper = TextureBufferHelper.create("STRender", null);
            if (mSingleTextureBufferHelper == null)
                return false;
            //创建美颜实例
            mSingleTextureBufferHelper.invoke(() -> {
                iBeautySenseTime = IBeautySenseTime.create(CommonLib.mContenxtNew);
                mBeautySettingViewModel.setFirstBeauty(iBeautySenseTime);
                if (listeners != null)
                    listeners.preprocessorInit();
                return null;
            });
        }

        int captureWidth = buffer.getWidth();
        int captureHeight = buffer.getHeight();
        // NV21 uses 12 bits per pixel, a full Y plane plus half-size interleaved chroma, so
        // 640x480 gives 307200 + 153600 = 460800 bytes.
        int captureSize = (int) (captureWidth * captureHeight * 3.0f / 2.0f + 0.5f);

        //需要nv21的数据数组
        if (nv21ByteBuffer == null || nv21ByteBuffer.capacity() != captureSize) {
            if (nv21ByteBuffer != null) {
                nv21ByteBuffer.clear();
            }

            nv21ByteBuffer = ByteBuffer.allocateDirect(captureSize);
            nv21ByteArray = new byte[captureSize];
        }

        VideoFrame.I420Buffer i420Buffer = buffer.toI420();
        // Passing the V plane where I420ToNV12 expects U swaps the chroma order, so the output is
        // interleaved VU, i.e. NV21, matching format 3 in the renderer.
        YuvHelper.I420ToNV12(i420Buffer.getDataY(), i420Buffer.getStrideY(), i420Buffer.getDataV(), i420Buffer.getStrideV(), i420Buffer.getDataU(), i420Buffer.getStrideU(), nv21ByteBuffer, captureWidth, captureHeight);
        nv21ByteBuffer.position(0);
        // The direct buffer is copied into the heap array because process takes a byte[].
        nv21ByteBuffer.get(nv21ByteArray);
        i420Buffer.release();

        if (iBeautySenseTime != null && mSingleTextureBufferHelper != null) {
            Integer newTexId = mSingleTextureBufferHelper.invoke(() -> {
                return iBeautySenseTime.process(nv21ByteArray, captureWidth, captureHeight, mFrameRotation);
            });
            // This frame was processed with the old rotation. On a change, the stored value is
            // updated and false is returned without replacing the buffer, so the next frame uses
            // the new rotation.
            if (mFrameRotation != videoFrame.getRotation()) {
                mFrameRotation = videoFrame.getRotation();
                return false;
            }
            Matrix transformMatrix = hasTexture ? textureBuffer.getTransformMatrix() : new Matrix();
            // 内存引用减1，在TextureBuffer.release方法中回收的textureId，等同于ByteBuffer中回收数据。
            videoFrame.replaceBuffer(mSingleTextureBufferHelper.wrapTextureBuffer(captureWidth, captureHeight, VideoFrame.TextureBuffer.Type.RGB, newTexId, transformMatrix), mFrameRotation, videoFrame.getTimestampNs());
            // The frame now holds the wrapped output texture, so the original buffer reference is
            // released here.
            buffer.release();
            if (newTexId > 0)
                return true;
        }
        return false;
    }

    private boolean processDoubleInput(final VideoFrame videoFrame) {
        VideoFrame.Buffer buffer = videoFrame.getBuffer();
        boolean hasTexture = buffer instanceof VideoFrame.TextureBuffer;
        if (!hasTexture)
            return false;
        if (isDestroyed)
            return false;
        final VideoFrame.TextureBuffer textureBuffer = (VideoFrame.TextureBuffer) buffer;

        if (mDoubleTextureBufferHelper == null) {
            // Creating the helper with the capture buffer's EGL context lets the renderer read the
            // camera texture id directly on the helper thread.
            mDoubleTextureBufferHelper = TextureBufferHelper.create("STRender", textureBuffer.getEglBaseContext());
            if (mDoubleTextureBufferHelper == null)
                return false;
            //创建美颜实例
            mDoubleTextureBufferHelper.invoke(() -> {
                iBeautySenseTime = IBeautySenseTime.create(CommonLib.mContenxtNew);
                mBeautySettingViewModel.setFirstBeauty(iBeautySenseTime);
                if (listeners != null)
                    listeners.preprocessorInit();
                return null;
            });
        }

        final int textureId = textureBuffer.getTextureId();
        // OES camera textures are passed as GL_TEXTURE_EXTERNAL_OES and any other type as
        // GL_TEXTURE_2D, so the renderer binds the matching target.
        final int textureFormat = textureBuffer.getType() == VideoFrame.TextureBuffer.Type.OES ? GL_TEXTURE_EXTERNAL_OES : GL_TEXTURE_2D;
        int captureWidth = buffer.getWidth();
        int captureHeight = buffer.getHeight();
        int captureSize = (int) (captureWidth * captureHeight * 3.0f / 2.0f + 0.5f);

        //需要nv21的数据数组
        if (nv21ByteBuffer == null || nv21ByteBuffer.capacity() != captureSize) {
            if (nv21ByteBuffer != null) {
                nv21ByteBuffer.clear();
            }

            nv21ByteBuffer = ByteBuffer.allocateDirect(captureSize);
            nv21ByteArray = new byte[captureSize];
        }

        VideoFrame.I420Buffer i420Buffer = buffer.toI420();
        YuvHelper.I420ToNV12(i420Buffer.getDataY(), i420Buffer.getStrideY(), i420Buffer.getDataV(), i420Buffer.getStrideV(), i420Buffer.getDataU(), i420Buffer.getStrideU(), nv21ByteBuffer, captureWidth, captureHeight);
        nv21ByteBuffer.position(0);
        nv21ByteBuffer.get(nv21ByteArray);
        i420Buffer.release();

        if (iBeautySenseTime != null && mDoubleTextureBufferHelper != null) {
            Integer newTexId = mDoubleTextureBufferHelper.invoke(() -> {
                return iBeautySenseTime.process(nv21ByteArray, textureId, textureFormat, captureWidth, captureHeight, mFrameRotation);
            });
            if (mFrameRotation != videoFrame.getRotation()) {
                mFrameRotation = videoFrame.getRotation();
                return false;
            }
            Matrix transformMatrix = hasTexture ? textureBuffer.getTransformMatrix() : new Matrix();
            // 内存引用减1，在TextureBuffer.release方法中回收的textureId，等同于ByteBuffer中回收数据。
            videoFrame.replaceBuffer(mDoubleTextureBufferHelper.wrapTextureBuffer(captureWidth, captureHeight, VideoFrame.TextureBuffer.Type.RGB, newTexId, transformMatrix), mFrameRotation, videoFrame.getTimestampNs());
            buffer.release();
            // A returned id of 1 or less yields false, after the buffer has already been replaced.
            if (newTexId > 1)
                return true;
        }
        return false;
    }

    @Override
    public boolean getMirrorApplied() {
        return false;
    }

    @Override
    public int getObservedFramePosition() {
        //设置为在捕获视频帧之后，渲染视频帧之前处理图像。
        return 3;
    }

    @Override
    public int getVideoFrameProcessMode() {
        return 1;
    }

    @Override
    public boolean onRenderVideoFrame(String channelId, int uid, VideoFrame videoFrame) {
        // uid 0 is skipped, so only frames from remote users count, and because the flag is static
        // the report fires once across all observer instances.
        if (uid != 0) {
            if (renderVideoStare) {
                XLog.tag("IVideoFrameSenseTimeImpl").d("声网视频监听器onRenderVideoFrame接收到首帧channelId" + channelId);
                renderVideoStare = false;
                onFirstRemoteVideoFrameSu();
            }
        }
        return true;
    }


    @Override
    public int getVideoFormatPreference() {
        return 0;
    }

    /**
     * Setting isDestroyed first also makes both process paths return early from then on, before
     * the helper and the beauty instance are freed.
     */
    public static void beautyClean() {
        //通过 isDestroyed 防止重复清理
        if (isDestroyed)
            return;
        isDestroyed = true;

        if (listeners != null) {
            listeners = null;
        }

        if (mSingleTextureBufferHelper != null) {
            mSingleTextureBufferHelper.dispose();
            mSingleTextureBufferHelper = null;
        }
        // Releases the renderer behind the shared beauty instance and drops the static reference.
        if (iBeautySenseTime != null) {
            iBeautySenseTime.release();
            iBeautySenseTime = null;
        }
    }

    @Override
    public boolean getRotationApplied() {
        return false;
    }

    @Override
    public boolean onPreEncodeVideoFrame(int sourceType, VideoFrame videoFrame) {
        return false;
    }

    @Override
    public boolean onMediaPlayerVideoFrame(VideoFrame videoFrame, int mediaPlayerId) {
        return false;
    }

    /**
     * Reports the VDFF call status whenever a call bean exists, and sends the video-ready log only
     * when that call has a positive id.
     */
    public void onFirstRemoteVideoFrameSu() {
        if (NavigateUtils.INSTANCE.getNetCallBean()!=null){
            //打印流程日志
            VideoCallLogHelper.INSTANCE.reporting_Satus(NavigateUtils.INSTANCE.getNetCallBean(),CallLogType.INSTANCE.getVDFF());
        }

        //日志上报，表示视频已经准备就绪
        if (NavigateUtils.INSTANCE.getNetCallBean() != null && NavigateUtils.INSTANCE.getNetCallBean().getCallId() > 0) {
            VideoCallLogHelper.INSTANCE.videoReadyLog(NavigateUtils.INSTANCE.getNetCallBean().getCallId());
        }
    }
}
