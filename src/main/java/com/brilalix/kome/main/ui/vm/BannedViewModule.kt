package com.brilalix.kome.main.ui.vm

import com.brilalix.kome.common.bean.BanInfo

/**
 * Holds the ban of the account that just tried to log in, for the ban screen (BannedActivity, a
 * screen this project does not hold).
 */
object BannedViewModule {
    private var fBanInfo: BanInfo? = null

    fun setFBanInfo(banInfo: BanInfo?) {
        fBanInfo = banInfo
    }
}
