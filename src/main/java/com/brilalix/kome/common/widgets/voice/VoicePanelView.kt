package com.brilalix.kome.common.widgets.voice

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The voice panel of a chat with the friend set by [setFriendID]. */
class VoicePanelView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var friendId = 0

    fun setFriendID(friendId: Int) {
        this.friendId = friendId
    }
}
