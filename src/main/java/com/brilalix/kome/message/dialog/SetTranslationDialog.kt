/*
 * Offers two toggles for chat translation. Each toggle is sent to the server with the other
 * setting unchanged, and the new settings are broadcast on the event bus once the server accepts
 * them.
 */
package com.brilalix.kome.message.dialog

import android.app.Activity
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.R
import com.brilalix.kome.common.bean.BaseDataBean
import com.brilalix.kome.common.bean.forms.updateTransForm
import com.brilalix.kome.common.dialog.ActionsDialog
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback

/**
 * Sets the chat's translation at the server: on or off ([status]), and whether it shows alone
 * ([showType] "Only") or beside the text; the chat hears the change as updateTransForm.
 */
class SetTranslationDialog : ActionsDialog() {
    private var showType = ""
    private var status = ""

    override fun title(): String = getString(R.string.chat_translate)

    /**
     * Both labels and both targets come from the state given to newInstance. For example, status
     * "True" with showType "Both" gives translation_off, which sends ("False", "Both"), and
     * translation_only, which sends ("True", "Only"). Any status other than "False" counts as on.
     */
    override fun actions(): List<Pair<String, () -> Unit>> = listOf(
        getString(if (status == "False") R.string.translation_on else R.string.translation_off) to {
            update(updateTransForm(if (status == "False") "True" else "False", showType))
        },
        getString(if (showType == "Only") R.string.translation_both else R.string.translation_only) to {
            update(updateTransForm(status, if (showType == "Only") "Both" else "Only"))
        },
    )

    private fun update(form: updateTransForm) {
        // Only onSuccessNoneDate posts the event. A reply that carries a body, or an error, leaves
        // the chat unchanged and shows the user nothing.
        ApiService.getInstance(requireContext()).updateTrans(form, object : Callback<BaseDataBean> {
            override fun onSuccess(bean: BaseDataBean, code: Int) {}
            override fun onSuccessNoneDate() {
                EventBusUtils.postEvent(EventBusMessage.assembleMessage("updateTransForm", form))
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {}
            override fun isAlive(): Boolean = true
        })
    }

    companion object {
        fun newInstance(showType: String, status: String, contactUs: String, activity: Activity): SetTranslationDialog =
            SetTranslationDialog().also {
                it.showType = showType
                it.status = status
            }
    }
}
