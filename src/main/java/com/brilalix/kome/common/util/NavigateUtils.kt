package com.brilalix.kome.common.util

import com.brilalix.kome.common.bean.NetCallBean

object NavigateUtils {
    /** The video call in progress, if any. */
    var netCallBean: NetCallBean? = null
}
