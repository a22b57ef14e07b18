package com.brilalix.kome.common.agora

/**
 * One entry of the beauty lists: a tab, a beauty or shape setting with its strength in percent,
 * or a filter with its model file. Entries are equal when their beautyType is.
 */
class BeautyItemBean {
    var title: String = ""
    var imageId: Int = 0
    var beautyType: Int = 0
    var proValue: Int = 0
    var filterPath: String = ""

    @JvmField
    var sel: Boolean = false

    var isSel: Boolean
        get() = sel
        set(value) {
            sel = value
        }

    override fun equals(other: Any?): Boolean = other is BeautyItemBean && other.beautyType == beautyType

    override fun hashCode(): Int = beautyType
}
