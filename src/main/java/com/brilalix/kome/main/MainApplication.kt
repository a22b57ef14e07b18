package com.brilalix.kome.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$message`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_agora`
import com.brilalix.kome.common.core.CommonLib
import com.brilalix.kome.common.manage.ActivitiesManager
import com.brilalix.kome.common.manage.AgoraManager
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * The app: hands its context to CommonLib, keeps CommonLib.currentActivity on the activity in
 * front, starts the log, ARouter, the image pipeline of Fresco's views and the video engine.
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        XLog.init(LogLevel.ALL)
        CommonLib.mContext = this
        CommonLib.mContenxtNew = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                CommonLib.currentActivity = activity
                ActivitiesManager.INSTANCE.add(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                CommonLib.currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivitiesManager.INSTANCE.remove(activity)
                if (CommonLib.currentActivity === activity) CommonLib.currentActivity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // ARouter finds route groups by scanning dex files; its own group (the interceptor and
        // autowired services) and the app's are registered by name so that routing also works
        // where there are none.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        LogisticsCenter.addRouteGroupDynamic("module_agora", `ARouter$$Group$$module_agora`())
        LogisticsCenter.addRouteGroupDynamic("message", `ARouter$$Group$$message`())
        ARouter.init(this)
        Fresco.initialize(this)
        AgoraManager.initEngine(this)
    }
}
