/*
 * Robolectric tests of the video call screen opened from a chat. open() logs in, connects
 * RongCloud, routes to the call with friend 100021, and builds the activity from the intent that
 * routing started. The first test lays out a 1080 by 1920 screen and checks that each control is
 * shown with a size. It then taps each control with real down and up touches at its centre and
 * checks the effect: a follow saved, a dialog shown, a route taken, the camera switched, a message
 * sent or the activity finished. The second test clears the binding's view model and checks that
 * the controls then change nothing.
 */
package com.example.agora.ui.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.brilalix.kome.AppRule
import com.brilalix.kome.common.bean.message.CustomMessage
import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.util.NavigateUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneCallActivityTest {
    @get:Rule
    val app = AppRule()

    private fun open(): PhoneCallActivity {
        app.login("device-chat")
        RongCloudManager.connectRongCloudServerWithComplete()
        NavigateUtils.openPhoneCallActivity(100021L, source = "Chat", context = RuntimeEnvironment.getApplication())
        // Routing starts the activity through the application, so the intent is taken from the
        // shadow application's queue of started activities.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(PhoneCallActivity::class.java, intent).setup().get()
    }

    /**
     * Runs every task queued on the main looper, so that work posted by a touch has finished
     * before the test asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A finger's touch at (x, y) of the window, or at the middle of [view]. */
    private fun PhoneCallActivity.touch(view: View? = null, x: Float = 0f, y: Float = 0f) {
        // getLocationInWindow fills at with the view's top-left corner in window coordinates. With
        // no view, at stays (0, 0) and only x and y are used.
        val at = IntArray(2).also { view?.getLocationInWindow(it) }
        // Example: a view at (100, 200) that is 80 wide and 40 high is touched at (140, 220).
        val (px, py) = if (view == null) x to y else at[0] + view.width / 2f to at[1] + view.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The events go through the decor view, so normal hit testing picks the target, and a
            // control covered by another view would not get the touch. Down time and event time
            // are 0 and meta state is 0.
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, px, py, 0))
        }
        idle()
    }

    @Test
    fun eachOfTheThirteenControlsReachesItsHandler() {
        // At Robolectric's default density a dp is one pixel, so the root is laid out 1080 by 1920
        // pixels, as asserted next.
        RuntimeEnvironment.setQualifiers("w1080dp-h1920dp")
        val call = open()
        val b = call.mViewDataBinding!!
        assertEquals(listOf(1080, 1920), listOf(b.root.width, b.root.height))
        val controls = listOf(b.ivUserFollow, b.tvIntimatelevel, b.clVideoCz, b.ivLiveMy, b.ivLiveGift, b.clCallNoVip,
            b.etLiveInput, b.llcBlur, b.ivFyGb, b.ivLiveQie, b.sdvAsk, b.ivLiveFinish)
        assertTrue(controls.all { it.isShown && it.width > 0 && it.height > 0 })
        assertEquals(listOf("Intimacy", "Recharge", "Say something"), listOf(b.tvIntimatelevel, b.tvCzButton, b.etLiveInput).map { it.text.toString() })
        val words = listOf(b.ivUserFollow, b.ivLiveMy, b.ivLiveGift, b.lavCallNoVip, b.ivBlurPic, b.ivFyGb, b.ivLiveQie, b.ivLiveFinish).map { it.drawable }
        assertTrue(words.all { it is BitmapDrawable && it.intrinsicWidth > it.intrinsicHeight })
        assertTrue(b.sdvAsk.hierarchy.hasPlaceholderImage())
        // A tap on the middle of the screen hides the overlay controls, and a second tap shows
        // them again.
        call.touch(x = 540f, y = 960f)
        assertFalse(b.ivLiveGift.isShown || b.ivUserFollow.isShown)
        call.touch(x = 540f, y = 960f)
        assertTrue(b.ivLiveGift.isShown && b.ivUserFollow.isShown)
        val engine = AgoraManager.mRtcEngine!!
        assertEquals(100021L, call.friendId)
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.tvNotNet.visibility, b.ivNoNet.visibility))
        fun shown(tag: String) = call.supportFragmentManager.findFragmentByTag(tag) != null

        call.touch(b.ivUserFollow)
        // The follow is saved asynchronously. The wait ends once account 100020 has a follows
        // list, and its first entry must be the friend.
        app.await { app.account("100020").has("follows") }
        assertEquals(100021L, app.account("100020")["follows"].asJsonArray[0].asLong)
        call.touch(b.tvIntimatelevel)
        assertTrue(shown("IntimacyDialog"))
        call.touch(b.tvCzButton)
        assertEquals("/module_main/mine/RechargeActivity", app.paths.last())
        call.touch(b.ivLiveMy)
        assertTrue(shown("BeautyDialog"))
        call.touch(b.ivLiveGift)
        app.await { shown("SendGiftsDialog") }
        call.touch(b.clCallNoVip)
        assertEquals("/module_main/mine/VipActivity", app.paths.last())
        call.touch(b.etLiveInput)
        // Tapping the input field opens a route whose extras carry the friend as targetId.
        assertEquals(100021L, AppRule.routes.last().extras.getLong("targetId"))
        assertEquals(View.GONE, b.tvNoFaceBg.visibility)
        call.touch(b.llcBlur)
        // Tapping the blur control shows tvNoFaceBg with a drawable of nonzero width.
        assertEquals(View.VISIBLE, b.tvNoFaceBg.visibility)
        assertTrue(b.tvNoFaceBg.drawable.intrinsicWidth > 0)
        call.touch(b.ivFyGb)
        assertEquals(View.GONE, b.clCallYd.visibility)
        assertFalse(b.ivFyGb.isShown)
        call.touch(b.ivLiveQie)
        assertFalse(engine.isFrontCamera)
        call.touch(b.sdvAsk)
        val asked = mutableListOf<Message>()
        // Reads up to five history messages of the private conversation with 100021. The callback
        // may be posted, so the main looper is drained before asked is read.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "100021", -1, 5,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    asked += t
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
        idle()
        // single() requires exactly one message: the AskGift custom message sent by the tap on
        // sdvAsk.
        assertEquals("AskGift", (asked.single().content as CustomMessage).type)
        call.touch(b.ivLiveFinish)
        assertTrue(call.isFinishing)
        // Finishing the call also stops the engine's preview.
        assertFalse(engine.isPreviewing)
    }

    @Test
    fun withoutAViewModelTheControlsDoNothing() {
        val call = open()
        val b = call.mViewDataBinding!!
        // executePendingBindings applies the null view model at once, before the clicks. With it
        // gone, the camera must stay on the front and the activity must not finish.
        b.vm = null
        b.executePendingBindings()
        b.ivLiveQie.performClick()
        b.ivLiveFinish.performClick()
        assertTrue(AgoraManager.mRtcEngine!!.isFrontCamera)
        assertFalse(call.isFinishing)
        assertNotNull(b.root)
    }
}
