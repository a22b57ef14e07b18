package com.brilalix.kome.common.bean.events

/** The live ended because no face was seen for too long. */
class NoFaceEvent
