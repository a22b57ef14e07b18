/*
 * Runs the anchor's live screen from start to end. open() logs in, navigates through ARouter with
 * the preview's extras and builds the activity from the intent that navigation started. The tests
 * advance the main looper's clock with idleFor to drive the countdown, the push, the screenshots
 * and the face timers. They inspect AgoraManager's engine for its canvas, encoder, channel and
 * RTMP URL, and feed it frames of a single brightness. The server's account record shows living,
 * screenshots and liveStops, and onEvent collects bus tags once a test registers this object.
 */
package com.example.agora.ui.activity

import android.graphics.Matrix
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.brilalix.kome.AppRule
import com.brilalix.kome.base.utils.EventBusMessage
import com.brilalix.kome.base.utils.EventBusUtils
import com.brilalix.kome.common.R
import com.brilalix.kome.common.agora.checkFrame.UploadVideoScreenshotManager
import com.brilalix.kome.common.bean.message.CustomMessage
import com.brilalix.kome.common.constant.EventMessage
import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.message_dispatch.MessageProcessor
import com.brilalix.kome.common.util.SessionUtils
import io.agora.base.JavaI420Buffer
import io.agora.base.TextureBufferImpl
import io.agora.base.VideoFrame
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderActivityTest {
    @get:Rule
    val app = AppRule()
    /**
     * Holds every activity built, including the plain home activities, so that tearDown destroys
     * them all.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    private val events = mutableListOf<String>()
    /**
     * The !! fails if AgoraManager holds no engine, so use this only after open().
     */
    private val engine get() = AgoraManager.mRtcEngine!!

    @Subscribe
    fun onEvent(message: EventBusMessage<Any>) {
        events += message.messageTag
    }

    @After
    fun tearDown() {
        // Unregistered first, so tags posted while the activities wind down are not recorded.
        EventBusUtils.unRegister(this)
        controllers.forEach {
            // a live that the test left running goes off the bus, as with its process
            EventBusUtils.unRegister(it.get()!!)
            MessageProcessor.removeProcessors(it.get())
            it.pause().stop().destroy()
        }
    }

    /** Opens the live as the preview does: through its route, with the preview's stream. */
    private fun open(pushUrl: String = "rtmp://localhost/live/100010"): OrderActivity {
        app.login("device-anchor")
        ARouter.getInstance().build("/module_agora/OrderActivity").withInt("interval", 5)
            .withString("channel", "live_100010").withString("pushUrl", pushUrl)
            .withString("authToken", "rtc-1").withString("from_floating", "False")
            .navigation(RuntimeEnvironment.getApplication())
        // Robolectric records the start instead of launching it. The intent it returns carries the
        // extras that buildActivity hands to the screen.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(OrderActivity::class.java, intent).also { controllers += it }.setup().get()
    }

    /**
     * Advances the main looper's clock and runs every task that falls due, in time order.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun frame(luma: Int): VideoFrame {
        val pixels = JavaI420Buffer.allocate(32, 32)
        // Only the Y plane is filled, all with one value, so the whole frame has a single
        // brightness; chroma stays as allocated.
        for (i in 0 until 32 * 32) pixels.dataY.put(i, luma.toByte())
        return VideoFrame(TextureBufferImpl(VideoFrame.TextureBuffer.Type.OES, 3, Matrix(), null, pixels), 0, 0)
    }

    @Test
    fun theLiveJoinsCountsDownPushesAtTheNinthTickThenStartsAndEndsOnOut() {
        val live = open()
        val binding = live.mViewDataBinding!!
        assertEquals(View.VISIBLE, binding.tvOrderTitle.visibility)
        assertEquals(1, SessionUtils.isShowLiveTips)
        // The local preview renders into the screen's own container, and the channel comes from
        // the channel extra.
        assertSame(binding.localVideoOrderViewContainer, engine.localCanvas.view)
        assertEquals(240, engine.videoEncoderConfiguration.width)
        assertEquals("live_100010", engine.channel)

        // Nothing is pushed after 7 seconds. By 9 seconds the pushUrl extra is set and the timer
        // reads 00:08.
        idle(7)
        assertNull(engine.rtmpUrl)
        idle(2)
        assertEquals("rtmp://localhost/live/100010", engine.rtmpUrl)
        assertEquals("00:08", binding.tvOrderTime.text.toString())
        idle(2)
        // liveStart's answer starts the screenshots of the live
        app.await { UploadVideoScreenshotManager.uploadEnabled }
        // After liveStart the server marks the account as living and AgoraManager reports
        // publishing; five more seconds bring a screenshot upload.
        assertTrue(app.account("100010")["living"].asBoolean && AgoraManager.publishing)
        idle(5)
        app.await { app.account("100010").has("screenshots") }

        // The out button must stop the live on the server, finish within a second, raise
        // finishFlag and clear the channel and publishing.
        binding.ivOrderOut.performClick()
        app.await { app.account("100010").has("liveStops") }
        idle(1)
        assertTrue(live.isFinishing)
        assertEquals(true, AgoraManager.finishFlag.value)
        assertNull(engine.channel)
        assertFalse(AgoraManager.publishing)

        // a second live in the same process hears its own out_Live_Call and stops its own push
        val second = open("rtmp://localhost/live/100010-2")
        idle(9)
        assertEquals("rtmp://localhost/live/100010-2", engine.rtmpUrl)
        // Asserted right after the post with no idle, so the second live must finish and stop its
        // push while the event is delivered.
        EventBusUtils.postEvent(EventBusMessage.assembleMessage(EventMessage.out_Live_Call, true))
        assertTrue(second.isFinishing)
        assertNull(engine.rtmpUrl)
    }

    @Test
    fun noFaceShowsTheAttentionAndItsCountdownEndsTheLive() {
        EventBusUtils.register(this)
        val live = open()
        idle(1)
        // An all-dark frame brings up the attention within a second, and a brighter frame hides
        // it.
        engine.captureFrame(frame(0))
        idle(1)
        val attention = live.mViewDataBinding!!.llPublishAttention
        assertEquals(View.VISIBLE, attention.visibility)
        engine.captureFrame(frame(150))
        idle(1)
        assertEquals(View.GONE, attention.visibility)

        engine.captureFrame(frame(0))
        // Dark again for 31 seconds: the countdown ends the live, posts no_Face and stops the live
        // on the server.
        idle(31)
        assertTrue(live.isFinishing)
        assertTrue(EventMessage.no_Face in events)
        app.await { app.account("100010").has("liveStops") }
    }

    @Test
    fun theServersStopLiveMessageAndACallEndTheLive() {
        val live = open()
        RongCloudManager.connectRongCloudServerWithComplete(isLogin = true)
        idle(1)
        // A system message whose type is StopLiving. The await accepts either the server's stop
        // record or the finishing screen.
        val stop = Message.obtain("system", Conversation.ConversationType.SYSTEM, CustomMessage("{}", "0", "StopLiving"))
        RongIMClient.getInstance().deliver(stop)
        idle(1)
        app.await { app.account("100010").has("liveStops") || live.isFinishing }

        val second = open()
        EventBusUtils.postEvent(EventBusMessage.assembleMessage(EventMessage.live_Call, true))
        // AppRule.routes is read on the class, not on this rule; its last entry must be the call
        // screen with isWhere Order.
        assertEquals("/module_agora/PhoneCallActivity", app.paths.last())
        assertEquals("Order", AppRule.routes.last().extras.getString("isWhere"))
        assertNotNull(second)
    }

    @Test
    fun theSmallButtonFloatsTheLocalVideoAndAClickOnItGoesBack() {
        val live = open()
        live.mViewDataBinding!!.ivLittle.performClick()
        val home = Robolectric.buildActivity(FragmentActivity::class.java).also { controllers += it }.setup().get()
        idle(1)
        val window = home.findViewById<ViewGroup>(R.id.cv_voice_service)!!
        // The same view that the engine renders into moves from the screen to the floating window.
        assertSame(window.getChildAt(0), engine.localCanvas.view)

        window.performClick()
        idle(1)
        assertNull(home.findViewById(R.id.cv_voice_service))
        // Clicking the window removes it and routes back to the live with from_floating True.
        assertEquals("True", AppRule.routes.last { it.path == "/module_agora/OrderActivity" }.extras.getString("from_floating"))
    }

    @Test
    fun theFloatingWindowGoesBackWithoutAFaceAndHidesWhenTheLiveEnds() {
        EventBusUtils.register(this)
        val live = open()
        idle(1)
        engine.captureFrame(frame(150))
        live.mViewDataBinding!!.ivLittle.performClick()
        val home = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).also { controllers += it }.setup().get()
        idle(1)
        engine.captureFrame(frame(0))
        // Dark while floating: the window is still up after 22 seconds and gone by 26, and it
        // routes back to the live.
        idle(22)
        assertNotNull(home.findViewById(R.id.cv_voice_service))
        idle(4)
        assertNull(home.findViewById(R.id.cv_voice_service))
        assertEquals("True", AppRule.routes.last().extras.getString("from_floating"))

        com.brilalix.kome.common.manage.VoiceFloatingManager.showFloatingView(home)
        assertNotNull(home.findViewById(R.id.cv_voice_service))
        // Raising finishFlag hides a shown window within a second and resets the flag to null.
        AgoraManager.finishFlag.value = true
        idle(1)
        assertNull(home.findViewById(R.id.cv_voice_service))
        assertNull(AgoraManager.finishFlag.value)
        // the anchor has the work bench, which shows the live again
        assertTrue(EventMessage.work_home_live in events)
    }
}
