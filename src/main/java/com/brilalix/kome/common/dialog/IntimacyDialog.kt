/*
 * Shows the intimacy explanation as a title and message with one acknowledging button.
 */
package com.brilalix.kome.common.dialog

import com.brilalix.kome.common.R

/** Explains the intimacy with the friend [targetId] and how it grows. */
class IntimacyDialog : ActionsDialog() {
    private var targetId: Long = 0

    override fun title(): String = getString(R.string.intimacy_title)

    override fun message(): String = getString(R.string.intimacy_content)

    /**
     * The empty action leaves only the dismissal that ActionsDialog adds.
     */
    override fun actions(): List<Pair<String, () -> Unit>> = listOf(getString(R.string.Got_it) to {})

    companion object {
        fun newInstance(targetId: Long): IntimacyDialog = IntimacyDialog().also { it.targetId = targetId }
    }
}
