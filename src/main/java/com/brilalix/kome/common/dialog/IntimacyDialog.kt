package com.brilalix.kome.common.dialog

import androidx.fragment.app.DialogFragment

/** Shows the intimacy with the friend [targetId]. */
class IntimacyDialog : DialogFragment() {
    private var targetId: Long = 0

    companion object {
        fun newInstance(targetId: Long): IntimacyDialog = IntimacyDialog().also { it.targetId = targetId }
    }
}
