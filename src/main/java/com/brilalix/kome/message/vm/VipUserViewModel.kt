package com.brilalix.kome.message.vm

import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalix.kome.common.bean.ChatUser
import com.brilalix.kome.common.bean.forms.PageForm
import com.brilalix.kome.common.mvvm.vm.BaseViewModule
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback
import com.brilalix.kome.message.activity.VipUserActivity
import com.brilalix.kome.message.adapter.VipUserAdapter
import com.brilalix.kome.message.databinding.FragmentVipUserBinding

/** The VIP friends from the server, a page at a time; a pull to refresh starts again from the first. */
class VipUserViewModel(presenter: VipUserActivity, binding: FragmentVipUserBinding) :
    BaseViewModule<VipUserActivity, FragmentVipUserBinding>(presenter, binding) {

    /** The friends loaded so far, and the page to load next. */
    val mAllList = mutableListOf<ChatUser>()
    var listPosition = 0
    private val mAdapter = VipUserAdapter()

    override fun init() {
        mViewDataBinding.rvVipUser.layoutManager = LinearLayoutManager(mContext)
        mViewDataBinding.rvVipUser.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener { getFriend(false) }
        mViewDataBinding.swipeVipUserRefresh.setOnRefreshListener {
            mAllList.clear()
            listPosition = 0
            getFriend(true)
        }
        getFriend(true)
    }

    /** Loads the page [listPosition]: it replaces the shown list when [isRefresh], else it is appended. */
    fun getFriend(isRefresh: Boolean) {
        ApiService.getInstance(mContext!!).getVipFriends(PageForm(listPosition, PAGE), object : Callback<Array<ChatUser>> {
            override fun onSuccess(bean: Array<ChatUser>, code: Int) {
                mViewDataBinding.swipeVipUserRefresh.isRefreshing = false
                mAllList += bean
                listPosition++
                if (isRefresh) mAdapter.setList(bean.toList()) else mAdapter.addData(bean.toList())
                if (bean.size < PAGE) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
                mViewDataBinding.swipeVipUserRefresh.isRefreshing = false
                mAdapter.loadMoreModule.loadMoreFail()
            }

            override fun isAlive(): Boolean = true
        })
    }

    private companion object {
        const val PAGE = 10
    }
}
