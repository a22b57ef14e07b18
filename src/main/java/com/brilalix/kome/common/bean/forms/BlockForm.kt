package com.brilalix.kome.common.bean.forms

/** Blocks ("True") or unblocks ("False") the friend [friendId]. */
data class BlockForm(val friendId: Long, val block: String)
