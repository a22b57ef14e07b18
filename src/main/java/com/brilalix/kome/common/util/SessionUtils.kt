package com.brilalix.kome.common.util

import com.brilalix.kome.common.bean.LoginInfoBean
import com.google.gson.Gson

/**
 * The logged-in user's session, kept in the settings.
 */
object SessionUtils {
    private val gson = Gson()

    fun setSession(bean: LoginInfoBean) {
        SharedPreferenceUtils.commitString("session", gson.toJson(bean))
    }

    private fun getSession(): LoginInfoBean? =
        SharedPreferenceUtils.getString("session", "").takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson(it, LoginInfoBean::class.java) }

    fun getToken(): String = getSession()?.token ?: ""

    fun getImToken(): String = getSession()?.imToken ?: ""

    fun setRegComplete(complete: Boolean) {
        SharedPreferenceUtils.commitBoolean("regComplete", complete)
    }

    /** The session's language, else the device's. */
    fun getLang(): String = getSession()?.lang?.takeIf { it.isNotEmpty() } ?: java.util.Locale.getDefault().language

    val lang: String
        @JvmName("langValue") get() = getLang()

    fun getUserId(): String = getSession()?.userId ?: ""

    val userId: String
        @JvmName("userIdValue") get() = getUserId()

    fun getSex(): String = getSession()?.sex ?: ""

    val sex: String
        @JvmName("sexValue") get() = getSex()

    /** "True" when the session's user has the work bench. */
    val workBench: String
        get() = getSession()?.workBench ?: ""

    /** How often the live's title tip has been shown. */
    val isShowLiveTips: Int
        get() = SharedPreferenceUtils.getInt("liveLittleTips", 0)

    fun setLiveLittleTips(times: Int) {
        SharedPreferenceUtils.commitInt("liveLittleTips", times)
    }
}
