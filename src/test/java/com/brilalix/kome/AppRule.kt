package com.brilalix.kome

import android.content.Context
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.brilalix.kome.common.agora.beauty.base.sensetime.IVideoFrameSenseTimeImpl
import com.brilalix.kome.common.agora.checkFrame.UploadVideoScreenshotManager
import com.brilalix.kome.common.bean.LoginInfoBean
import com.brilalix.kome.common.bean.forms.LoginGuest
import com.brilalix.kome.common.constant.HttpConfig
import com.brilalix.kome.common.core.CommonLib
import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback
import com.brilalix.kome.common.util.SessionUtils
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

/**
 * Runs the app against the server stand-in on a free loopback port and records every navigation
 * request; the app's static state (ARouter, the live, the beauty pipeline) starts afresh.
 */
class AppRule : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer.start(0, "stubs/server/seed.json")
        HttpConfig.BASE_URL = server.baseUrl()
        routes.clear()
        resetStatics()
        LogisticsCenter.addRouteGroupDynamic("kometest") {
            it["/kometest/routes"] = RouteMeta.build(
                RouteType.PROVIDER, RouteRecorder::class.java, "/kometest/routes", "kometest", null, -1, Int.MIN_VALUE
            )
        }
        @Suppress("UNCHECKED_CAST")
        val providersIndex = Class.forName("com.alibaba.android.arouter.core.Warehouse")
            .getDeclaredField("providersIndex").apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        providersIndex[PretreatmentService::class.java.name] =
            RouteMeta.build(RouteType.PROVIDER, RouteRecorder::class.java, "/kometest/routes", "kometest", null, -1, Int.MIN_VALUE)
    }

    override fun after() {
        // what the test left posted runs now: LiveData waits for its last post before posting again
        shadowOf(Looper.getMainLooper()).idle()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        server.stop()
        System.clearProperty("kome.google.token")
        System.clearProperty("kome.facebook.token")
    }

    /** Logs in as the visitor account of [deviceId], as the login screen does. */
    fun login(deviceId: String) {
        var session: LoginInfoBean? = null
        ApiService.getInstance(CommonLib.mContext).loginByVisitor(LoginGuest("US", deviceId), object : Callback<LoginInfoBean> {
            override fun onSuccess(bean: LoginInfoBean, code: Int) {
                session = bean
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) = throw AssertionError(msg)

            override fun isAlive(): Boolean = true
        })
        await { session != null }
        SessionUtils.setSession(session!!)
    }

    /** The account of [userId] in the server's state. */
    fun account(userId: String) =
        server.state().getAsJsonArray("accounts").map { it.asJsonObject }.first { it["userId"].asString == userId }

    /** The paths of the navigation requests made so far. */
    val paths: List<String>
        get() = routes.map { it.path }

    fun route(path: String): Postcard? = routes.lastOrNull { it.path == path }

    /** Runs the main looper until [done] holds, waiting for the server's answers in between. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Lets the buttons' shared click debounce pass. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    class RouteRecorder : PretreatmentService {
        override fun init(context: Context?) {}

        override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
            routes += postcard
            return true
        }
    }

    companion object {
        val routes = mutableListOf<Postcard>()

        fun resetStatics() {
            // LiveData posts through a handler that it keeps for the process; each test has a new
            // main looper
            androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(androidx.arch.core.executor.DefaultTaskExecutor())
            IVideoFrameSenseTimeImpl.isDestroyed = false
            IVideoFrameSenseTimeImpl.mSingleTextureBufferHelper = null
            IVideoFrameSenseTimeImpl.mDoubleTextureBufferHelper?.dispose()
            IVideoFrameSenseTimeImpl.mDoubleTextureBufferHelper = null
            IVideoFrameSenseTimeImpl.iBeautySenseTime = null
            IVideoFrameSenseTimeImpl.renderVideoStare = true
            IVideoFrameSenseTimeImpl.listeners = null
            AgoraManager.publishing = false
            AgoraManager.finishFlag.value = null
            AgoraManager.mHandler.removeAllHandlers()
            CommonLib.cancelTimer()
            listOf(CommonLib.beautyDownTimer, CommonLib.tittleDownTimer).forEach { it?.cancel() }
            CommonLib.beautyDownTimer = null
            CommonLib.tittleDownTimer = null
            CommonLib.isOut = false
            CommonLib.isAll = false
            UploadVideoScreenshotManager.release()
            UploadVideoScreenshotManager.uploadEnabled = false
            com.brilalix.kome.common.util.ClickTimeUtils::class.java.getDeclaredField("last")
                .apply { isAccessible = true }.set(com.brilalix.kome.common.util.ClickTimeUtils, 0L)
            // the IM stand-in keeps its users' conversations for the process
            listOf("conversations", "messages").forEach {
                (io.rong.imlib.RongIMClient::class.java.getDeclaredField(it).apply { isAccessible = true }
                    .get(io.rong.imlib.RongIMClient.getInstance()) as MutableMap<*, *>).clear()
            }
        }
    }
}
