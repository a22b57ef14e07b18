/*
 * Robolectric tests of the order preview screen. Each test logs in through AppRule with a device
 * id, builds the activity and taps the start-live button, then checks which route or dialog
 * follows for that account. Every activity controller is recorded so that tearDown can close it.
 * The static AudioConfirmDialog.fragment is cleared after each test, so no test sees a fragment
 * set by an earlier one.
 */
package com.example.agora.ui.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brilalix.kome.AppRule
import com.brilalix.kome.common.R
import com.brilalix.kome.common.dialog.AudioConfirmDialog
import com.brilalix.kome.common.manage.AgoraManager
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class OrderPreviewActivityTest {
    @get:Rule
    val app = AppRule()

    /**
     * Each activity built by these tests is added here so that tearDown can take it through pause,
     * stop and destroy.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        AudioConfirmDialog.fragment = null
    }

    private fun open(deviceId: String): OrderPreviewActivity {
        app.login(deviceId)
        // The controller is recorded before setup() runs create, start, post-create, resume and
        // visible on the activity.
        return Robolectric.buildActivity(OrderPreviewActivity::class.java).also { controllers += it }.setup().get()
    }

    /**
     * Looks up a DialogFragment by tag and gives the root view of its window. It gives null while
     * the fragment is not added or has no dialog or window yet, so tests poll it with await until
     * the dialog is showing.
     */
    private fun FragmentActivity.dialog(tag: String): View? =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.window?.decorView

    @Test
    fun aVerifiedAnchorGoesLiveWithThePreviewsStream() {
        val preview = open("device-anchor")
        val engine = AgoraManager.mRtcEngine!!
        assertTrue(engine.isPreviewing)
        // the beauty's defaults are saved once, for the first beauty instance to take
        assertEquals(0.7f, com.brilalix.kome.common.util.SharedPreferenceUtils.getFloat("BS_101", 0f), 0f)
        // The preview must be drawn into flOrderPreview itself: the engine's local canvas holds
        // that very view.
        assertSame(preview.mViewDataBinding!!.flOrderPreview, engine.localCanvas.view)

        preview.mViewDataBinding!!.tvStartLive.performClick()
        // The click is handled asynchronously, so the test waits for the route to appear in
        // app.paths before it reads the started intent.
        app.await { "/module_agora/OrderActivity" in app.paths }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, started.component!!.className)
        // The live activity is built from the exact intent the preview started and is taken only
        // through create().
        val live = Robolectric.buildActivity(OrderActivity::class.java, started).also { controllers += it }.create().get()
        assertEquals("live_100010", live.channel)
        assertTrue(live.authToken.startsWith("rtc-"))
        assertTrue(live.pushUrl.endsWith("/live/100010"))
        assertEquals(360, live.mWidth)
        assertEquals(640, live.mHeight)
        assertEquals(30, live.interval)
        assertEquals("False", live.from_floating)
        assertTrue(preview.isFinishing)
        // This passes when the preview has stopped, or when the engine is now on the live channel.
        assertTrue(!engine.isPreviewing || live.channel == engine.channel)
    }

    @Test
    fun anUnverifiedAnchorIsAskedToVerifyAndMayGoLiveAllTheSame() {
        val preview = open("device-unverified")
        preview.mViewDataBinding!!.tvStartLive.performClick()
        app.await { preview.dialog("CompleteVerDialog124214") != null }
        // While the verify dialog is up, the order route must not have been taken.
        assertTrue("/module_agora/OrderActivity" !in app.paths)
        // Tapping tv_ver_live in that dialog must still lead to the order route.
        preview.dialog("CompleteVerDialog124214")!!.findViewById<View>(R.id.tv_ver_live)!!.performClick()
        app.await { "/module_agora/OrderActivity" in app.paths }
    }

    @Test
    fun doNotDisturbIsTurnedOffOnConfirmAndTheLiveAskedAgain() {
        val preview = open("device-index")
        preview.mViewDataBinding!!.tvStartLive.performClick()
        app.await { preview.dialog("AudioConfirmDialog") != null }
        val confirm = preview.dialog("AudioConfirmDialog")!!
        assertEquals(preview.getString(R.string.do_not_disturb_title), confirm.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        confirm.findViewById<View>(R.id.tv_confirm)!!.performClick()
        app.await { preview.dialog("CompleteVerDialog124214") != null }
        // Confirming the do-not-disturb dialog writes "False" to account 100001's undisturbed
        // flag. The start is then asked again, which for this device reaches the verify dialog.
        assertEquals("False", app.account("100001")["undisturbed"].asString)
    }

    @Test
    fun anUncertifiedAccountIsSentToTheVerification() {
        val preview = open("device-uncertified")
        preview.mViewDataBinding!!.tvStartLive.performClick()
        app.await { preview.dialog("AudioConfirmDialog") != null }
        val confirm = preview.dialog("AudioConfirmDialog")!!
        assertEquals(
            preview.getString(R.string.You_can_make_video_call_after_verification),
            confirm.findViewById<TextView>(R.id.tv_title)!!.text.toString()
        )
        confirm.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // The confirm button of the dialog for an uncertified account must make the verification
        // screen the latest route.
        assertEquals("/module_main/mine/VerificationActivity", app.paths.last())
    }
}
