package com.brilalix.kome.common.interfaces

/** Hears that the beauty instance of the video pipeline has been made. */
interface PreprocessorInitListener {
    fun preprocessorInit()
}
