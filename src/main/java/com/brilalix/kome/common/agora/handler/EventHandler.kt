/*
 * Every callback has an empty default, so a screen overrides only the events it needs.
 * EngineEventHandler calls each one with the engine's arguments unchanged.
 */
package com.brilalix.kome.common.agora.handler

import io.agora.rtc2.IRtcEngineEventHandler

/**
 * What a screen hears from the video engine, through AgoraManager.mHandler.
 */
interface EventHandler {
    /**
     * uid here is the local user's id in the channel.
     */
    fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {}

    fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {}

    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {}

    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}

    fun onRtmpStreamingStateChanged(url: String, state: Int, errCode: Int) {}

    fun onConnectionLost() {}

    fun onUserJoined(uid: Int, elapsed: Int) {}

    fun onUserOffline(uid: Int, reason: Int) {}

    fun onError(err: Int) {}
}
