package com.brilalix.kome.common.manage

import com.brilalix.kome.common.util.SharedPreferenceUtils
import java.util.UUID

object ProfileManager {
    /** This install's id, made once and kept in the settings. */
    val deviceId: String
        get() = SharedPreferenceUtils.getString("deviceId", "").ifEmpty {
            UUID.randomUUID().toString().also { SharedPreferenceUtils.commitString("deviceId", it) }
        }
}
