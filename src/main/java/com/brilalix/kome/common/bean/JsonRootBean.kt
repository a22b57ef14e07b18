package com.brilalix.kome.common.bean

/** The data of a "Gift" message: the gift and how it is animated. */
data class JsonRootBean(var giftData: GiftData? = null) {
    data class GiftData(var giftInfo: GiftInfo? = null)

    data class GiftInfo(var giftId: Long = 0, var giftName: String = "", var animationParams: AnimationParams? = null)

    data class AnimationParams(var svgaUrl: String? = null, var webpUrl: String? = null)
}
