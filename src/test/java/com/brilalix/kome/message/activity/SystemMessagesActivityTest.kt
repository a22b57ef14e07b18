/*
 * Checks the system-messages screen under Robolectric. open() logs in, connects the IM client and
 * delivers two system text messages before it builds the activity, so the first load already has
 * them. The tests read the laid-out rows and the unread label, and post bus events that change the
 * label, reload the list or lower the spinner. Every test must call open(), because tearDown uses
 * the controller that open() sets and disconnects the client that open() connected.
 */
package com.brilalix.kome.message.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilalix.kome.AppRule
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.bean.events.NetWorkEvent
import com.brilalix.kome.common.bean.events.UnreadCountEvent
import com.brilalix.kome.common.constant.EventMessage
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.message.R
import com.brilalix.kome.message.vm.SystemMessagesViewModule
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A pull to refresh: the spinner shows and the layout tells its listener (the gesture's own end
 * waits for a drawn animation, which no frame draws here).
 */
fun SwipeRefreshLayout.pull() {
    // The flag is raised before the listener runs, so a later assertFalse shows that the screen
    // lowered it itself. The listener is read by reflection because the layout keeps it in its
    // private mListener field.
    isRefreshing = true
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(this) as SwipeRefreshLayout.OnRefreshListener)
        .onRefresh()
    // Runs the work that onRefresh posted to the main looper, so any reload is done before the
    // caller reads the rows.
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class SystemMessagesActivityTest {
    @get:Rule
    val app = AppRule()
    private lateinit var controller: ActivityController<SystemMessagesActivity>
    private val im get() = RongIMClient.getInstance()

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        im.disconnect()
    }

    /**
     * Each message goes into the SYSTEM conversation whose target is
     * SystemMessagesViewModule.SYSTEM_ID, the one the screen lists, and the messages keep their
     * delivery order.
     */
    private fun deliver(text: String) =
        im.deliver(Message.obtain(SystemMessagesViewModule.SYSTEM_ID, Conversation.ConversationType.SYSTEM, TextMessage.obtain(text)))

    /** Tom, connected, has two system messages when he opens the screen. */
    private fun open(): SystemMessagesActivity {
        app.login("device-chat")
        RongCloudManager.connectRongCloudServerWithComplete()
        deliver("Welcome")
        deliver("Your gift arrived")
        controller = Robolectric.buildActivity(SystemMessagesActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /**
     * A height of 10000 leaves room for every row, so childCount matches the item count for these
     * short lists. The !! fails the test on any row that has no tv_content_system.
     */
    private fun SystemMessagesActivity.rows(): List<String> {
        val list = mViewDataBinding!!.rvSystemMessageRecycler
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_content_system)!!.text.toString() }
    }

    /**
     * Idling after the post lets subscribers finish their main-thread work before the caller
     * asserts.
     */
    private fun post(tag: String, body: Any) {
        EventBusUtils.postEvent(EventBusMessage.assembleMessage(tag, body))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenShowsTheSystemMessagesAndTheUnreadCountThatTheBusChanges() {
        val screen = open()
        assertEquals(listOf("Welcome", "Your gift arrived"), screen.rows())
        val count = screen.mViewDataBinding!!.tvUnreadCount
        assertEquals("2", count.text.toString())

        // The label takes the count that the event carries, 5, not the two rows on screen.
        post("unreadCountEvent", UnreadCountEvent("", 5, true))
        assertEquals("5", count.text.toString())
        post(EventMessage.kiss_Number, true)
        assertEquals(View.GONE, count.visibility)
    }

    @Test
    fun pullingAndTheNetworkComingBackReloadAndItsLossStopsTheSpinner() {
        val screen = open()
        val refresh = screen.mViewDataBinding!!.vfSystemMessageRefreshLayout
        // Delivered after the first load, so only a reload can make it appear.
        deliver("Tom is online")
        refresh.pull()
        assertEquals("Tom is online", screen.rows().last())
        assertFalse(refresh.isRefreshing)

        deliver("New rewards")
        post(EventMessage.netEvent, NetWorkEvent(true))
        // Two messages at open, one before the pull and one before the network event: 2 + 1 + 1 =
        // 4 rows.
        assertEquals(4, screen.rows().size)

        // The spinner is raised by hand, so the network-loss event alone must lower it.
        refresh.isRefreshing = true
        post(EventMessage.netEvent, NetWorkEvent(false))
        assertFalse(refresh.isRefreshing)
    }
}
