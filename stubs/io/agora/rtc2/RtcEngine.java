// Stand-in for the Agora RTC engine (io.agora.*, a device and network engine, not served): it keeps
// what it is given (profile, canvases, observer, handler, stream). A join is answered with
// onJoinChannelSuccess, then onRtcStats and onNetworkQuality every two seconds while in the
// channel; a leave with onLeaveChannel; all on the main thread. The device and network sides are
// captureFrame and renderRemoteFrame (frames to the video-frame observer) and networkQuality (the
// quality that the next reports give).
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import io.agora.base.VideoFrame;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static final long REPORT_MS = 2000;
    private final RtcEngineConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IVideoFrameObserver videoFrameObserver;
    private VideoEncoderConfiguration encoderConfiguration;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;
    private boolean previewing;
    private boolean localAudioMuted;
    private boolean speakerphone;
    private String channel;
    private String rtmpUrl;
    private long joinedAt;
    /** The send and receive quality of the next reports: 1 excellent to 6 down. */
    public int networkQuality = 1;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (SystemClock.uptimeMillis() - joinedAt) / 1000;
            handler().onRtcStats(stats);
            handler().onNetworkQuality(0, networkQuality, networkQuality);
            main.postDelayed(this, REPORT_MS);
        }
    };

    private RtcEngine(RtcEngineConfig config) {
        this.config = config;
    }

    public static RtcEngine create(RtcEngineConfig config) {
        return new RtcEngine(config);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    private IRtcEngineEventHandler handler() {
        return config.mEventHandler;
    }

    public int registerVideoFrameObserver(IVideoFrameObserver observer) {
        videoFrameObserver = observer;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return 0;
    }

    public VideoEncoderConfiguration getVideoEncoderConfiguration() {
        return encoderConfiguration;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public VideoCanvas getLocalCanvas() {
        return localCanvas;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    private boolean frontCamera = true;

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int joinChannel(String token, String channelId, int uid) {
        if (token == null || token.isEmpty() || channelId == null || channelId.isEmpty()) {
            return -2;
        }
        channel = channelId;
        joinedAt = SystemClock.uptimeMillis();
        main.post(() -> handler().onJoinChannelSuccess(channelId, uid, 0));
        main.postDelayed(report, REPORT_MS);
        return 0;
    }

    public String getChannel() {
        return channel;
    }

    public int leaveChannel() {
        if (channel != null) {
            channel = null;
            main.removeCallbacks(report);
            main.post(() -> handler().onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        }
        return 0;
    }

    public int startRtmpStreamWithoutTranscoding(String url) {
        rtmpUrl = url;
        return 0;
    }

    public int stopRtmpStream(String url) {
        if (url != null && url.equals(rtmpUrl)) {
            rtmpUrl = null;
        }
        return 0;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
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
