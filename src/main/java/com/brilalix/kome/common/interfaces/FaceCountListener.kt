package com.brilalix.kome.common.interfaces

/** Hears how many faces each processed frame shows. */
interface FaceCountListener {
    fun faceCount(count: Int)
}
