package com.brilalix.kome.common.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the screens that the server and the live name by a word.
 */
object JumpUtils {
    /** The account's verification. */
    fun toRZ() {
        ARouter.getInstance().build("/module_main/mine/VerificationActivity").navigation()
    }

    /** "LiveChat" opens the messages of the main screen; anything else is the web page [url]. */
    fun to(type: String, url: String, context: Context) {
        if (type == "LiveChat") {
            ARouter.getInstance().build("/module_main/MainActivity").withString("tab", type).navigation(context)
        } else {
            ARouter.getInstance().build("/lib_common/ui/WebCommonActivity").withString("webUrl", url)
                .withString("webTitle", "").navigation(context)
        }
    }
}
