package com.brilalix.kome.common.util

import io.rong.imlib.RongIMClient

object RongCloudUtils {
    /** True when a logged-in user's IM is neither connected nor connecting. */
    fun RongCloudNeedConnectedManually(): Boolean {
        val status = RongIMClient.getInstance().currentConnectionStatus
        return SessionUtils.getImToken().isNotEmpty() &&
            status != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED &&
            status != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
    }
}
