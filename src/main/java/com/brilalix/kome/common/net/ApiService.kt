/*
 * Holds one OkHttpClient, Gson and main-thread Handler in a lazily made singleton, and routes
 * every endpoint method through post. post builds a JSON POST with the token header and enqueues
 * it. An OkHttp thread parses the reply into code, msg and data, and deliver moves the answer to
 * the main thread, where the callback is answered only if isAlive is still true then. Transport
 * and parse failures carry NETWORK_ERROR; server refusals carry the server's code.
 */
package com.brilalix.kome.common.net

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brilalix.kome.common.bean.BaseDataBean
import com.brilalix.kome.common.bean.ChatBasicBean
import com.brilalix.kome.common.bean.ChatUser
import com.brilalix.kome.common.bean.ExtDataBean
import com.brilalix.kome.common.bean.LivePreviewBean
import com.brilalix.kome.common.bean.LoginInfoBean
import com.brilalix.kome.common.bean.giftListBean
import com.brilalix.kome.common.bean.forms.BlockForm
import com.brilalix.kome.common.bean.forms.CallLogForm
import com.brilalix.kome.common.bean.forms.GiftForm
import com.brilalix.kome.common.bean.forms.TranslateForm
import com.brilalix.kome.common.bean.forms.updateTransForm
import com.brilalix.kome.common.bean.forms.FriendIdForm
import com.brilalix.kome.common.bean.forms.ScreenshotForm
import com.brilalix.kome.common.bean.forms.StopLiveForm
import com.brilalix.kome.common.bean.forms.StopLiveResult
import com.brilalix.kome.common.bean.forms.UnDisturbed
import com.brilalix.kome.common.bean.forms.FinalCancel
import com.brilalix.kome.common.bean.forms.LoginGuest
import com.brilalix.kome.common.bean.forms.LoginThirdForm
import com.brilalix.kome.common.bean.forms.PageForm
import com.brilalix.kome.common.constant.HttpConfig
import com.brilalix.kome.common.util.SessionUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * The server's calls. Each posts its form as JSON to [HttpConfig.BASE_URL] with the session's
 * token, and the reply {code, msg, data} reaches the callback on the main thread.
 */
class ApiService private constructor() {
    /**
     * One client is shared by every call, so all calls use the same connection pool and
     * dispatcher.
     */
    private val client = OkHttpClient()
    private val gson = Gson()
    /**
     * Callbacks are posted here because OkHttp answers on its own worker threads.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun loginByVisitor(form: LoginGuest, callback: Callback<LoginInfoBean>) =
        post("login/visitor", form, LoginInfoBean::class.java, callback)

    fun loginByGoogle(form: LoginThirdForm, callback: Callback<LoginInfoBean>) =
        post("login/google", form, LoginInfoBean::class.java, callback)

    fun loginByFacebook(form: LoginThirdForm, callback: Callback<LoginInfoBean>) =
        post("login/facebook", form, LoginInfoBean::class.java, callback)

    fun getFinalCancel(form: FinalCancel, callback: Callback<LoginInfoBean>) =
        post("login/finalCancel", form, LoginInfoBean::class.java, callback)

    fun callLog(form: CallLogForm, callback: Callback<Any>) = post("call/log", form, Any::class.java, callback)

    /**
     * Calls without a form post Any(), which Gson writes as an empty object, {}.
     */
    fun getPreview(callback: Callback<LivePreviewBean>) = post("live/preview", Any(), LivePreviewBean::class.java, callback)

    fun getNnDisturbed(form: UnDisturbed, callback: Callback<BaseDataBean>) =
        post("user/undisturbed", form, BaseDataBean::class.java, callback)

    fun getLiveStart(callback: Callback<BaseDataBean>) = post("live/start", Any(), BaseDataBean::class.java, callback)

    fun getLiveStop(form: StopLiveForm, callback: Callback<StopLiveResult>) =
        post("live/stop", form, StopLiveResult::class.java, callback)

    fun uploadScreenshot(form: ScreenshotForm, callback: Callback<Any>) = post("live/screenshot", form, Any::class.java, callback)

    fun chatBasic(form: FriendIdForm, callback: Callback<ChatBasicBean>) = post("chat/basic", form, ChatBasicBean::class.java, callback)

    fun chatBanner(form: FriendIdForm, callback: Callback<ExtDataBean>) = post("chat/banner", form, ExtDataBean::class.java, callback)

    /**
     * List replies are read as arrays, since a Class cannot carry a List's element type for Gson.
     */
    fun giftList(callback: Callback<Array<giftListBean>>) = post("gift/list", Any(), Array<giftListBean>::class.java, callback)

    /** The server uses up one of the chat's free messages, else takes its fee; 1500 when the diamonds are too few. */
    fun payMessage(form: FriendIdForm, callback: Callback<BaseDataBean>) = post("chat/pay", form, BaseDataBean::class.java, callback)

    fun sendGift(form: GiftForm, callback: Callback<BaseDataBean>) = post("gift/send", form, BaseDataBean::class.java, callback)

    /** The translation comes back as the bean's result. */
    fun translate(form: TranslateForm, callback: Callback<BaseDataBean>) = post("chat/translate", form, BaseDataBean::class.java, callback)

    fun follow(form: FriendIdForm, callback: Callback<BaseDataBean>) = post("user/follow", form, BaseDataBean::class.java, callback)

    fun block(form: BlockForm, callback: Callback<BaseDataBean>) = post("chat/block", form, BaseDataBean::class.java, callback)

    fun updateTrans(form: updateTransForm, callback: Callback<BaseDataBean>) = post("user/translation", form, BaseDataBean::class.java, callback)

    fun getVipFriends(form: PageForm, callback: Callback<Array<ChatUser>>) =
        post("friend/vip", form, Array<ChatUser>::class.java, callback)

    /**
     * The token header is read from the session at each call, so a call made before any session is
     * saved sends an empty token.
     */
    private fun <T> post(path: String, form: Any, type: Class<T>, callback: Callback<T>) {
        val request = Request.Builder().url(HttpConfig.BASE_URL + path)
            .header("token", SessionUtils.getToken())
            .post(gson.toJson(form).toRequestBody(JSON))
            .build()
        // enqueue returns at once; exactly one of onFailure and onResponse runs later on an OkHttp
        // thread.
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                // An exception without a message gives an empty msg; the code here is always
                // NETWORK_ERROR.
                deliver(callback) { onError(e.message ?: "", e, NETWORK_ERROR, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val reply = try {
                    // use closes the response even when reading or parsing throws. A missing body,
                    // or one that is not a JSON object, lands in the catch below.
                    response.use { JsonParser.parseString(it.body!!.string()).asJsonObject }
                } catch (e: Exception) {
                    deliver(callback) { onError(e.message ?: "", e, NETWORK_ERROR, null) }
                    return
                }
                val code = reply.get("code").asInt
                // A missing or JSON-null msg becomes an empty string, and missing or null data
                // becomes Kotlin null, so the branches below see only real data.
                val msg = reply.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: ""
                val data: JsonElement? = reply.get("data")?.takeUnless { it.isJsonNull }
                deliver(callback) {
                    when {
                        // Any code other than 200 is an error, even with data:
                        // {"code":1500,"msg":"m","data":null} calls onError("m", IOException,
                        // 1500, null), while an object in data would be parsed into T and passed
                        // as the bean.
                        code != SUCCESS -> onError(msg, IOException(msg), code, data?.let { gson.fromJson(it, type) })
                        // A 200 with absent or null data calls onSuccessNoneDate instead of
                        // onSuccess, whose bean is non-null.
                        data == null -> onSuccessNoneDate()
                        else -> onSuccess(gson.fromJson(data, type), code)
                    }
                }
            }
        })
    }

    /**
     * isAlive is checked on the main thread when the answer runs, not when the request was made,
     * so a caller that ended meanwhile hears nothing.
     */
    private fun <T> deliver(callback: Callback<T>, answer: Callback<T>.() -> Unit) {
        mainHandler.post {
            if (callback.isAlive()) callback.answer()
        }
    }

    companion object {
        const val SUCCESS = 200
        const val NETWORK_ERROR = -1
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val sInstance by lazy { ApiService() }

        /**
         * Every caller shares sInstance, made on first use.
         */
        fun getInstance(context: Context): ApiService = sInstance
    }
}
