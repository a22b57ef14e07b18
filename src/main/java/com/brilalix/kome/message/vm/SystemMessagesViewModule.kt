/*
 * Shows the newest page of the system conversation in a list, plus a badge with the unread count.
 * init sets up the list and the refresh gesture, then loads. Each load asks the IM client for
 * history. On success it posts a new SysMsgList to getSysMsgList, and the observer hands the
 * messages to the adapter. The pull flag lives in the current value and is copied into each new
 * one, so once a pull has happened it stays true for later loads. The unread count is read and
 * shown on demand, apart from the list.
 */
package com.brilalix.kome.message.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalix.kome.common.mvvm.vm.BaseViewModule
import com.brilalix.kome.message.activity.SystemMessagesActivity
import com.brilalix.kome.message.adapter.SystemMessageAdapter
import com.brilalix.kome.message.databinding.ActivitySystemMessagesBinding
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/** The system messages as last loaded; [pull] when a pull to refresh waits for them. */
class SysMsgList(var pull: Boolean = false, val list: List<Message> = emptyList())

/** The newest page of the IM's system conversation, reloaded by a pull to refresh, and the unread count. */
class SystemMessagesViewModule(presenter: SystemMessagesActivity, binding: ActivitySystemMessagesBinding) :
    BaseViewModule<SystemMessagesActivity, ActivitySystemMessagesBinding>(presenter, binding) {

    /**
     * Starts with an empty, non-pull value, so the !! reads in this class never meet null.
     */
    val getSysMsgList = MutableLiveData(SysMsgList())
    private val mAdapter = SystemMessageAdapter()

    override fun init() {
        mViewDataBinding.rvSystemMessageRecycler.layoutManager = LinearLayoutManager(mContext)
        mViewDataBinding.rvSystemMessageRecycler.adapter = mAdapter
        mViewDataBinding.vfSystemMessageRefreshLayout.setOnRefreshListener {
            // Mutates the current value in place, which does not notify observers; the flag only
            // takes effect when onSuccess copies it into the next value.
            getSysMsgList.value!!.pull = true
            getHistoryMessages()
        }
        getSysMsgList.observe(mPresenter) {
            // Stopping the spinner only when the value came from a pull keeps the first load from
            // touching it; on failure onError stops it instead.
            if (it.pull) mViewDataBinding.vfSystemMessageRefreshLayout.isRefreshing = false
            mAdapter.setList(it.list)
        }
        getHistoryMessages()
    }

    fun getHistoryMessages() {
        // Asks with -1 as the oldest message id and a count of PAGE (20). The list is replaced
        // with whatever comes back, so each call reloads rather than pages.
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.SYSTEM, SYSTEM_ID, -1, PAGE,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    getSysMsgList.value = SysMsgList(getSysMsgList.value!!.pull, t)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    mViewDataBinding.vfSystemMessageRefreshLayout.isRefreshing = false
                }
            })
    }

    fun getUnreadCount() {
        // This is the client's total unread count, not one limited to SYSTEM_ID.
        showUnreadCount(RongIMClient.getInstance().totalUnreadCount)
    }

    fun showUnreadCount(count: Int) {
        mViewDataBinding.tvUnreadCount.text = count.toString()
        // For example, 3 shows "3" while 0 or any negative count hides the badge.
        mViewDataBinding.tvUnreadCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    companion object {
        /** The target of the IM's system conversation. */
        const val SYSTEM_ID = "system"
        private const val PAGE = 20
    }
}
