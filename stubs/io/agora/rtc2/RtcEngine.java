// Stand-in for the Agora RTC engine (io.agora.*, a device and network engine, not served): it keeps
// what it is given. The camera side is captureFrame and renderRemoteFrame, which hand frames to the
// registered video-frame observer as the device would.
package io.agora.rtc2;

import io.agora.base.VideoFrame;
import io.agora.rtc2.video.IVideoFrameObserver;

public class RtcEngine {
    private final RtcEngineConfig config;
    private IVideoFrameObserver videoFrameObserver;

    private RtcEngine(RtcEngineConfig config) {
        this.config = config;
    }

    public static RtcEngine create(RtcEngineConfig config) {
        return new RtcEngine(config);
    }

    public int registerVideoFrameObserver(IVideoFrameObserver observer) {
        videoFrameObserver = observer;
        return 0;
    }

    /** A captured camera frame; false when the observer dropped it. */
    public boolean captureFrame(VideoFrame frame) {
        return videoFrameObserver == null || videoFrameObserver.onCaptureVideoFrame(0, frame);
    }

    /** A frame of a remote user about to be rendered. */
    public boolean renderRemoteFrame(String channelId, int uid, VideoFrame frame) {
        return videoFrameObserver == null || videoFrameObserver.onRenderVideoFrame(channelId, uid, frame);
    }
}
