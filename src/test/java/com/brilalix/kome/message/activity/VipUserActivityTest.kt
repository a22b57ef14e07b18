/*
 * Checks the VIP-friends list against the AppRule server, whose "vipFriends" array holds the
 * twelve names in friends. Loading is asynchronous, so the tests poll with app.await and lay the
 * list out on every check; that layout is also what brings in the second page. The reload test
 * removes names from the served array. A pull or a network-back event must then show the list from
 * its new first name, and a network-loss event must lower the spinner.
 */
package com.brilalix.kome.message.activity

import android.widget.TextView
import com.brilalix.kome.AppRule
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.bean.events.NetWorkEvent
import com.brilalix.kome.common.constant.EventMessage
import com.brilalix.kome.message.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class VipUserActivityTest {
    @get:Rule
    val app = AppRule()
    private lateinit var controller: ActivityController<VipUserActivity>
    /**
     * The expected order across both pages. After one and two removals from the front of the
     * served array, drop(1) and drop(2) are the expected lists.
     */
    private val friends = listOf("Amy", "Bea", "Cleo", "Dana", "Emma", "Fay", "Gia", "Hana", "Iris", "Jade", "Kate", "Luna")

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun open(): VipUserActivity {
        app.login("device-chat")
        controller = Robolectric.buildActivity(VipUserActivity::class.java).setup()
        app.await { controller.get().names().isNotEmpty() }
        return controller.get()
    }

    /** The names that the list shows once all its rows are laid out; reaching the end loads the next page. */
    private fun VipUserActivity.names(): List<String> {
        val list = mViewDataBinding!!.rvVipUser
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        // mapNotNull skips any child without a tv_vip_name view, so only rows that show a name are
        // counted.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_vip_name)?.text?.toString() }
    }

    @Test
    fun theFirstPageOfVipFriendsShowsAndTheSecondIsAppendedAtTheListsEnd() {
        val screen = open()
        app.await { screen.names().size == 12 }
        assertEquals(friends, screen.names())
    }

    @Test
    fun pullingAndTheNetworkComingBackReloadFromTheFirstPageAndItsLossStopsTheSpinner() {
        val screen = open()
        val refresh = screen.mViewDataBinding!!.swipeVipUserRefresh
        // The removals below edit the array that state() returned, and the test expects the next
        // load to reflect them.
        val served = app.server.state().getAsJsonArray("vipFriends")
        app.await { screen.names().size == 12 }
        served.remove(0)
        refresh.pull()
        // Both conditions are polled together, because the reload and the spinner's reset both
        // finish asynchronously.
        app.await { screen.names() == friends.drop(1) && !refresh.isRefreshing }

        served.remove(0)
        EventBusUtils.postEvent(EventBusMessage.assembleMessage(EventMessage.netEvent, NetWorkEvent(true)))
        app.await { screen.names() == friends.drop(2) }

        refresh.isRefreshing = true
        EventBusUtils.postEvent(EventBusMessage.assembleMessage(EventMessage.netEvent, NetWorkEvent(false)))
        // Nothing waits after the post, so the spinner must be lowered while the event is being
        // delivered.
        assertFalse(refresh.isRefreshing)
    }
}
