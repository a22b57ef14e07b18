/*
 * Passes every engine callback on to the registered screen handlers, in the order they were added.
 * A handler that is added twice still hears each event once.
 */
package com.brilalix.kome.common.agora.handler

import io.agora.rtc2.IRtcEngineEventHandler

/**
 * The engine's one handler: hands each callback on to the screens' handlers.
 */
class EngineEventHandler : IRtcEngineEventHandler() {
    /**
     * A copy-on-write list lets a handler be added, or the list be cleared, from another thread or
     * from inside a callback. A loop that is already running keeps its old copy.
     */
    private val handlers = java.util.concurrent.CopyOnWriteArrayList<EventHandler>()

    fun addHandler(handler: EventHandler) {
        if (!handlers.contains(handler)) handlers.add(handler)
    }

    /**
     * No single handler can be removed; after this, each screen must add itself again.
     */
    fun removeAllHandlers() {
        handlers.clear()
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) =
        handlers.forEach { it.onJoinChannelSuccess(channel, uid, elapsed) }

    override fun onLeaveChannel(stats: RtcStats) = handlers.forEach { it.onLeaveChannel(stats) }

    override fun onRtcStats(stats: RtcStats) = handlers.forEach { it.onRtcStats(stats) }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) =
        handlers.forEach { it.onNetworkQuality(uid, txQuality, rxQuality) }

    override fun onRtmpStreamingStateChanged(url: String, state: Int, errCode: Int) =
        handlers.forEach { it.onRtmpStreamingStateChanged(url, state, errCode) }

    override fun onConnectionLost() = handlers.forEach { it.onConnectionLost() }

    override fun onUserJoined(uid: Int, elapsed: Int) = handlers.forEach { it.onUserJoined(uid, elapsed) }

    override fun onUserOffline(uid: Int, reason: Int) = handlers.forEach { it.onUserOffline(uid, reason) }

    override fun onError(err: Int) = handlers.forEach { it.onError(err) }
}
