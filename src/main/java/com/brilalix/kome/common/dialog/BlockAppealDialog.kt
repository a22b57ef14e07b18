/*
 * Offers two answers about a chat partner. The block answer sends a BlockForm through ApiService
 * with the opposite of the current status. On a success without data it calls the listener; errors
 * show as a toast. The report answer opens the appeal route for the user. newInstance stores the
 * name, id, status and listener straight into the fields that title() and actions() read.
 */
package com.brilalix.kome.common.dialog

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.brilalix.kome.base.utils.toast
import com.brilalix.kome.common.R
import com.brilalix.kome.common.bean.BaseDataBean
import com.brilalix.kome.common.bean.forms.BlockForm
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback

/**
 * Blocks (or, when [blackStatus] is "True", unblocks) the chat partner [otherUserID] at the server,
 * or reports them; the listener hears a changed block.
 */
class BlockAppealDialog : ActionsDialog() {
    private var otherName = ""
    private var otherUserID = ""
    private var blackStatus = ""
    private var listener: OnClickListener? = null

    interface OnClickListener {
        fun onSuccess()
    }

    override fun title(): String = otherName

    override fun actions(): List<Pair<String, () -> Unit>> {
        // Only the exact string "True" counts as blocked. Any other status offers to block and
        // sends "True".
        val blocked = blackStatus == "True"
        val app = requireContext().applicationContext
        return listOf(
            getString(if (blocked) R.string.unblock else R.string.block) to {
                // The id is parsed when the button is pressed, so a non-numeric id throws at that
                // moment. The dialog is dismissed right after the request is sent, not when it
                // answers.
                ApiService.getInstance(app).block(BlockForm(otherUserID.toLong(), if (blocked) "False" else "True"), object : Callback<BaseDataBean> {
                    override fun onSuccess(bean: BaseDataBean, code: Int) {}
                    // Only the data-less success reaches the listener. A success that carries a
                    // bean does nothing here.
                    override fun onSuccessNoneDate() {
                        listener?.onSuccess()
                    }

                    override fun onError(msg: String, throwable: Throwable, code: Int) = msg.toast()
                    override fun isAlive(): Boolean = true
                })
            },
            getString(R.string.report) to {
                // The appeal screen receives "User" as the object type and the partner's id as the
                // object value.
                ARouter.getInstance().build("/message/AppealActivity").withString("objectType", "User")
                    .withString("objectValue", otherUserID).navigation()
            },
        )
    }

    companion object {
        fun newInstance(
            mdActivity: AppCompatActivity,
            otherName: String,
            otherUserID: String,
            blackStatus: String,
            listener: OnClickListener
        ): BlockAppealDialog = BlockAppealDialog().also {
            it.otherName = otherName
            it.otherUserID = otherUserID
            it.blackStatus = blackStatus
            it.listener = listener
        }
    }
}
