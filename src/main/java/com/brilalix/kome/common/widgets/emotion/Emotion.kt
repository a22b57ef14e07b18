package com.brilalix.kome.common.widgets.emotion

/** An emoji of the emoji panel: its [text]. */
data class Emotion(val text: String)
