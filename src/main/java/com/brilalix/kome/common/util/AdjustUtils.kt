package com.brilalix.kome.common.util

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustUtils {
    /** Reports the event [token] to Adjust. */
    fun post(token: String) {
        Adjust.trackEvent(AdjustEvent(token))
    }
}
