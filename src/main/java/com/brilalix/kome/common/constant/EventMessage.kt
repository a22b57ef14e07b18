package com.brilalix.kome.common.constant

/** The tags of the app's bus events. */
object EventMessage {
    /** Leave the live now (body: Boolean). */
    const val out_Live_Call = "out_Live_Call"

    /** A call arrives during the live and is answered. */
    const val live_Call = "live_Call"

    /** The live ended for want of a face (body: NoFaceEvent). */
    const val no_Face = "no_Face"

    /** The work bench shows the live again (body: WorkShowLive). */
    const val work_home_live = "work_home_live"

    /** The network came or went (body: NetWorkEvent). */
    const val netEvent = "netEvent"

    /** The kisses were read. */
    const val kiss_Number = "kiss_Number"
    const val Kiss_Number = kiss_Number

    /** Send a gift invitation (body: giftListBean). */
    const val giftInvitation = "giftInvitation"

    /** A level went up (body: UserUpLevelBean). */
    const val userUpLevel = "userUpLevel"
}
