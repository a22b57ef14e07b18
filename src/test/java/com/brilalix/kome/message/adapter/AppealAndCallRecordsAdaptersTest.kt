/*
 * Binds the appeal-picture, appeal-reason and call-record adapters into a real RecyclerView and
 * checks each row's views. rows() makes the list the activity's content, sets the items and lays
 * the list out at a fixed 1080 by 10000. The picture test points HttpConfig.BASE_GOOGLE_LIVE at a
 * local HttpServer that logs each request and answers 404, and it restores the setting afterwards.
 * The call-record tests check text, colors, backgrounds and visibilities for each call type and
 * status, the routes that a row's icon opens, and what a rebound row keeps.
 */
package com.brilalix.kome.message.adapter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalix.kome.AppRule
import com.brilalix.kome.common.bean.Cover
import com.brilalix.kome.common.bean.SocialList
import com.brilalix.kome.common.constant.HttpConfig
import com.brilalix.kome.message.R
import com.brilalix.kome.message.bean.AppealData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppealAndCallRecordsAdaptersTest {
    @get:Rule
    val app = AppRule()
    /**
     * Built on first use and shared by every rows() call in a test; each call replaces the content
     * view with a new list.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @After
    fun tearDown() = Glide.tearDown()

    /** The rows that [adapter] makes for [items] in a laid-out RecyclerView. */
    private fun <T> rows(adapter: BaseQuickAdapter<T, *>, items: List<T>): List<View> {
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
        activity.setContentView(list)
        adapter.setList(items)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10000)
        shadowOf(Looper.getMainLooper()).idle() // the window's pass, where Glide learns the pictures' size
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Throws on a row that lacks the view, so every id asserted over a list of rows must exist in
     * each of them.
     */
    private fun <V : View> View.at(id: Int): V = findViewById<V>(id)!!

    private fun List<View>.visibility(id: Int) = map { it.at<View>(id).visibility }

    @Test
    fun pictureRowsOfferDeleteForOtherTypesAndLoadFromThePictureServer() {
        // A blocking queue, because the server handles requests on its own threads while Glide
        // loads in the background; poll waits for them.
        val asked = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port, which is read back through
        // pictures.address.port; a backlog of 0 uses the system default.
        val pictures = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The URI keeps both path and query. The -1 sends the 404 with no body, so no picture from
        // this server is ever decoded.
        pictures.createContext("/") { asked += it.requestURI.toString(); it.sendResponseHeaders(404, -1); it.close() }
        pictures.start()
        // BASE_GOOGLE_LIVE is a mutable global, so its value is kept here and put back in finally,
        // even when an assertion fails.
        val setting = HttpConfig.BASE_GOOGLE_LIVE
        HttpConfig.BASE_GOOGLE_LIVE = "http://127.0.0.1:${pictures.address.port}/"
        try {
            val rows = rows(AppealFillPictureAdapter(activity), listOf(Cover("pic/a.jpg", 1), Cover("pic/b.jpg", 2), Cover("", 2)))
            // A type-1 cover hides delete, and a type-2 cover with a path shows it. The cover with
            // an empty path hides both delete and the image.
            assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.visibility(R.id.iv_delete_appeal_fill_picture))
            // The delete icon must be shown whole: its view is at least as wide as its drawable,
            // which is a bitmap wider than it is tall.
            assertTrue(rows[1].at<ImageView>(R.id.iv_delete_appeal_fill_picture).let { it.width >= it.drawable.intrinsicWidth && it.drawable.let { it is BitmapDrawable && it.intrinsicWidth > it.intrinsicHeight } })
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.visibility(R.id.iv_image_appeal_fill_picture))
            // One request per non-empty path, each with ?q=s400 appended. They are compared as a
            // set because their order is not fixed, and a poll that times out gives null, which
            // fails the check.
            assertEquals(setOf("/pic/a.jpg?q=s400", "/pic/b.jpg?q=s400"), List(2) { asked.poll(10, TimeUnit.SECONDS) }.toSet())
        } finally {
            pictures.stop(0)
            HttpConfig.BASE_GOOGLE_LIVE = setting
        }
    }

    @Test
    fun reasonRowsMarkTheSelectedOne() {
        val rows = rows(AppealReasonAdapter(), listOf(AppealData("Spam"), AppealData("Fake profile", true)))
        assertEquals(listOf("Spam", "Fake profile"), rows.map { it.at<TextView>(R.id.tv_appeal_content).text.toString() })
        assertEquals(listOf(false, true), rows.map { it.at<View>(R.id.tv_select).isSelected })
    }

    @Test
    fun callRecordsShowTypeAndStateAndCallOrChat() {
        app.login("device-chat")
        val rows = rows(CallRecordsAdapter(), listOf(
            SocialList("100021", "Lina", callLogType = "Call", duration = "01:20", onlineStatus = "Online"),
            SocialList("100022", "Sara", callLogType = "Match", duration = "00:45", onlineStatus = "Busy"),
            SocialList("100003", "Ava", callLogType = "NoAnswer", onlineStatus = "Live", intimateLevel = 2),
            SocialList("100005", "Noa", callLogType = "Missed", onlineStatus = "Offline"),
        ))
        val time = rows.map { it.at<TextView>(R.id.tv_call_r_time) }
        // Call and Match rows add the duration to their label, while NoAnswer and Missed rows show
        // a fixed text without one.
        assertEquals(listOf("Video call: 01:20", "Match call: 00:45", "Not answered", "Missed call"), time.map { it.text.toString() })
        // Only the Missed row gets its own text color and the bg_ff5500_t10_15 background; the
        // other three share bg_f8f8f8_15.
        assertEquals(listOf(0xFF999999, 0xFF999999, 0xFF999999, 0xFFFF5500).map { it.toInt() }, time.map { it.currentTextColor })
        assertEquals(listOf(R.drawable.bg_f8f8f8_15, R.drawable.bg_f8f8f8_15, R.drawable.bg_f8f8f8_15, R.drawable.bg_ff5500_t10_15),
            time.map { shadowOf(it.background).createdFromResId })
        // The status badge shows for Online and Busy and is hidden for Live and Offline. Its fill
        // is read from the GradientDrawable's color list.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), rows.visibility(R.id.tv_call_r_user_status))
        assertEquals(listOf(0xFF2ECC71, 0xFFF09905).map { it.toInt() },
            rows.take(2).map { (it.at<View>(R.id.tv_call_r_user_status).background as GradientDrawable).color!!.defaultColor })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE), rows.visibility(R.id.ll_call_r_list_live_status))
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE), rows.visibility(R.id.iv_call_r_qm))
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), rows.visibility(R.id.view_top))

        val call = rows[0].at<ImageView>(R.id.iv_call_r_msg)
        assertTrue(call.width >= call.drawable.intrinsicWidth && call.drawable.let { it is BitmapDrawable && it.intrinsicWidth > it.intrinsicHeight })
        assertEquals(com.brilalix.kome.common.R.drawable.icon_fk_call_video, shadowOf(call.drawable).createdFromResId)
        call.performClick()
        // The record's id string arrives as the Long extra 100021, together with the source
        // PopularCall.
        assertEquals(100021L, app.route("/module_agora/PhoneCallActivity")!!.extras.getLong("friendId"))
        assertEquals("PopularCall", app.route("/module_agora/PhoneCallActivity")!!.extras.getString("source"))
        app.login("device-lina")
        rows[1].at<View>(R.id.iv_call_r_msg).performClick()
        assertEquals(100022L, app.route("/message/PrivateConversationActivity")!!.extras.getLong("targetId"))
        assertEquals(listOf("/module_agora/PhoneCallActivity", "/message/PrivateConversationActivity"), app.paths)
        // A record without a callLogType gets the chat icon instead of the video-call icon.
        val chat = rows(CallRecordsAdapter(), listOf(SocialList("100021", "Lina")))[0].at<ImageView>(R.id.iv_call_r_msg)
        assertTrue(chat.width >= chat.drawable.intrinsicWidth && chat.drawable.let { it is BitmapDrawable && it.intrinsicWidth > it.intrinsicHeight })
        assertEquals(com.brilalix.kome.common.R.drawable.icon_msg_y, shadowOf(chat.drawable).createdFromResId)
    }

    @Test
    fun aRecycledRowShowsNothingOfItsEarlierRecord() {
        val adapter = CallRecordsAdapter()
        val row = rows(adapter, listOf(SocialList("100021", "Lina", "pic/lina.jpg", callLogType = "Call", duration = "01:20")))[0]
        adapter.setList(listOf(SocialList("100022", callLogType = "Call")))
        // Binds the same holder again at position 0, as RecyclerView does when it reuses a row for
        // another record.
        adapter.onBindViewHolder((row.parent as RecyclerView).getChildViewHolder(row) as com.chad.library.adapter.base.viewholder.BaseViewHolder, 0)
        assertEquals("", row.at<TextView>(R.id.tv_call_r_name).text.toString())
        // A Call record with no duration is expected to leave the time empty rather than show its
        // label.
        assertEquals("", row.at<TextView>(R.id.tv_call_r_time).text.toString())
        assertEquals(com.brilalix.kome.common.R.drawable.ic_head, shadowOf(row.at<ImageView>(R.id.iv_call_r_head).drawable).createdFromResId)
    }
}
