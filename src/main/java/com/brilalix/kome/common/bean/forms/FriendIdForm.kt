/*
 * Wraps a single friend's id as the body of a request.
 */
package com.brilalix.kome.common.bean.forms

data class FriendIdForm(val friendId: Long)
