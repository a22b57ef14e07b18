// Stand-in for the Agora RTC engine's IRtcEngineEventHandler (not served): the engine's callbacks.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    /** The statistics of the call in progress. */
    public static class RtcStats {
        /** Seconds since joining the channel. */
        public long totalDuration;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
    }

    public void onConnectionLost() {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onError(int err) {
    }
}
