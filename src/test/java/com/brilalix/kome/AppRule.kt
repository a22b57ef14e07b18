package com.brilalix.kome

import android.content.Context
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.brilalix.kome.common.constant.HttpConfig
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

/**
 * Runs the app against the server stand-in on a free loopback port and records every navigation
 * request; ARouter's static state is torn down after each test.
 */
class AppRule : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer.start(0, "stubs/server/seed.json")
        HttpConfig.BASE_URL = server.baseUrl()
        routes.clear()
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
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        server.stop()
        System.clearProperty("kome.google.token")
        System.clearProperty("kome.facebook.token")
    }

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
    }
}
