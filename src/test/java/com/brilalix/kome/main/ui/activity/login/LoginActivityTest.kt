/*
 * Robolectric tests of LoginActivity against the fake server, route record and IM client that
 * AppRule provides. open stores a device id and the last-used login method in shared preferences
 * before setup, and the device id selects the account the server answers with. Each test clicks a
 * login button and waits with app.await until a route path, a dialog or the finish appears. It
 * then checks the stored session or the server's state, calling app.settle between clicks that
 * follow one another. tearDown clears the static AudioConfirmDialog.fragment so a confirm dialog
 * from one test does not linger.
 */
package com.brilalix.kome.main.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brilalix.kome.AppRule
import com.brilalix.kome.common.R
import com.brilalix.kome.common.constant.HttpConfig
import com.brilalix.kome.common.dialog.AudioConfirmDialog
import com.brilalix.kome.common.util.SharedPreferenceUtils
import com.brilalix.kome.main.databinding.MainActivityLoginBinding
import io.rong.imlib.RongIMClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val app = AppRule()
    /**
     * Each open replaces it with the newest controller.
     */
    private var controller: ActivityController<LoginActivity>? = null

    @After
    fun tearDown() {
        AudioConfirmDialog.fragment = null
    }

    /** Opens the login screen on a device whose visitor account is [deviceId]. */
    private fun open(deviceId: String = "device-new", lastLogin: Int = 0): LoginActivity {
        // Written before setup, because the screen reads them when it starts, as the last-login
        // label checks show.
        SharedPreferenceUtils.commitString("deviceId", deviceId)
        SharedPreferenceUtils.commitInt("Last_Login", lastLogin)
        controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        return controller!!.get()
    }

    private val LoginActivity.binding: MainActivityLoginBinding
        get() = mViewDataBinding!!

    /**
     * Returns the decor view of the dialog tagged tag, or null while it is not shown yet, which
     * lets await poll on it.
     */
    private fun LoginActivity.dialog(tag: String): View? =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.window?.decorView

    @Test
    fun visitorLoginReachesTheIndexWithTheSessionSaved() {
        val activity = open("device-index")
        // With Last_Login 0, no last-login label shows beside the visitor button.
        assertEquals(View.GONE, activity.binding.tvLastLoginVisitor.visibility)
        // the looping video is a clip with frames: an mdat box with data beside its moov
        val clip = activity.contentResolver.openInputStream(
            android.net.Uri.parse(shadowOf(activity.binding.vvLoginVideo).videoURIString))!!.readBytes()
        // Walks the clip's top-level boxes: each starts with a 4-byte big-endian size that counts
        // its 8-byte header, then a 4-byte type. The walk stops when fewer than 8 bytes remain or
        // a size below 8 would not advance; for example a box of size 24 at offset 0 moves at to
        // 24, where the next header is read.
        val boxes = mutableMapOf<String, Int>()
        var at = 0
        while (at + 8 <= clip.size && java.nio.ByteBuffer.wrap(clip, at, 4).int >= 8) {
            boxes[String(clip, at + 4, 4)] = java.nio.ByteBuffer.wrap(clip, at, 4).int
            at += boxes.values.last()
        }
        // getValue throws if no mdat box was found, and a size above 8 means the box holds data
        // past its header.
        assertTrue("moov" in boxes && boxes.getValue("mdat") > 8)
        activity.binding.llLoginVisitor.performClick()
        app.await { "/module_main/MainActivity" in app.paths }
        // The visitor login stores 3 as the last login method and saves the flags and session by
        // the time the index route is taken.
        assertEquals(3, SharedPreferenceUtils.getInt("Last_Login", 0))
        assertTrue(SharedPreferenceUtils.getBoolean("OnDisturb", false))
        assertTrue(SharedPreferenceUtils.getBoolean("regComplete", false))
        // The saved session JSON carries the visitor account's user id.
        assertTrue(SharedPreferenceUtils.getString("session", "").contains("\"userId\":\"100001\""))
        // The login also leaves the IM client connected.
        assertEquals(
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
            RongIMClient.getInstance().currentConnectionStatus
        )
    }

    @Test
    fun theRegisterStateOfTheAccountPicksTheNextScreen() {
        // Each device id yields an account whose register state picks the listed route.
        for ((device, path) in listOf(
            "device-info" to "/module_main/mine/CompleteActivity",
            "device-cover" to "/module_main/mine/AddPictureActivity",
            "device-banned" to "/module_main/main/BannedActivity",
        )) {
            open(device).binding.llLoginVisitor.performClick()
            app.await { path in app.paths }
            app.settle()
        }
        // a new device gets a new account that has its profile still to fill in
        open("device-unknown").binding.llLoginVisitor.performClick()
        // The count is 2 because device-info already reached the same screen inside the loop.
        app.await { app.paths.count { it == "/module_main/mine/CompleteActivity" } == 2 }
    }

    @Test
    fun anAccountAwaitingDeletionAsksAndDeleteEndsTheLogin() {
        val activity = open("device-logout")
        activity.binding.llLoginVisitor.performClick()
        // Tags are case-sensitive; this one differs from the tag the error 1110 test waits for.
        app.await { activity.dialog("AudioConfirmDialog") != null }
        val dialog = activity.dialog("AudioConfirmDialog")!!
        assertTrue(dialog.findViewById<TextView>(R.id.tv_three_msg)!!.text.contains("deleted"))
        dialog.findViewById<View>(R.id.tv_three_delete)!!.performClick()
        app.await { activity.isFinishing }
        // Reads the fake server's account list, from which the deleted account 100006 must be
        // gone.
        val accounts = app.server.state().getAsJsonArray("accounts").map { it.asJsonObject["userId"].asString }
        assertFalse("100006" in accounts)
    }

    @Test
    fun keepingAnAccountAwaitingDeletionLogsIn() {
        val activity = open("device-logout")
        activity.binding.llLoginVisitor.performClick()
        app.await { activity.dialog("AudioConfirmDialog") != null }
        activity.dialog("AudioConfirmDialog")!!.findViewById<View>(R.id.tv_three_next)!!.performClick()
        app.await { "/module_main/MainActivity" in app.paths }
    }

    @Test
    fun aLimitedAccountSeesWhenItMayLogInAgain() {
        val activity = open("device-limited")
        activity.binding.llLoginVisitor.performClick()
        app.await { activity.dialog("LimitDialog12345") != null }
        val text = activity.dialog("LimitDialog12345")!!.findViewById<TextView>(R.id.tv_limit_msg)!!.text
        assertTrue(text.contains("2026-12-31 10:00"))
        // A limited account stops at the limit dialog and never reaches the index route.
        assertFalse("/module_main/MainActivity" in app.paths)
    }

    @Test
    fun error1110ShowsTheServersMessageAsTheConfirmTitle() {
        val activity = open("device-refused")
        activity.binding.llLoginVisitor.performClick()
        app.await { activity.dialog("audioConfirmDialog") != null }
        val title = activity.dialog("audioConfirmDialog")!!.findViewById<TextView>(R.id.tv_title)!!
        // The confirm title carries the message the server returned with error 1110.
        assertEquals("This device has reached its limit of accounts", title.text.toString())
    }

    /** Sends the sign-in screen's result back, as the sign-in service would. */
    private fun LoginActivity.answerSignIn(resultCode: Int) {
        // Takes the sign-in activity the click started for a result and returns resultCode to the
        // screen; it must follow the click, or there is nothing to answer.
        val started = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(started.intent, resultCode, Intent())
    }

    @Test
    fun googleAndFacebookSignInsLogInWithTheirTokens() {
        System.setProperty("kome.google.token", "google-index")
        val activity = open(lastLogin = 1)
        // Last_Login 1 makes the label beside llLoginGoogle visible.
        assertEquals(View.VISIBLE, activity.binding.tvLastLoginGoogle.visibility)
        activity.binding.llLoginGoogle.performClick()
        activity.answerSignIn(Activity.RESULT_OK)
        app.await { "/module_main/MainActivity" in app.paths }
        // llLoginGoogle stores 1 as the last login method, and llLoginFacebook stores 2.
        assertEquals(1, SharedPreferenceUtils.getInt("Last_Login", 0))

        app.settle()
        System.setProperty("kome.facebook.token", "facebook-index")
        activity.binding.llLoginFacebook.performClick()
        activity.answerSignIn(Activity.RESULT_OK)
        app.await { app.paths.count { it == "/module_main/MainActivity" } == 2 }
        assertEquals(2, SharedPreferenceUtils.getInt("Last_Login", 0))
        // The session now belongs to the account the second sign-in logged into.
        assertTrue(SharedPreferenceUtils.getString("session", "").contains("\"userId\":\"100003\""))
    }

    @Test
    fun aCancelledSignInLeavesTheButtonsUsable() {
        val activity = open()
        activity.binding.llLoginGoogle.performClick()
        activity.answerSignIn(Activity.RESULT_CANCELED)
        // A cancelled result shows the login_failed toast instead of routing.
        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast())
        app.settle()
        activity.binding.llLoginFacebook.performClick()
        activity.answerSignIn(Activity.RESULT_CANCELED)
        app.settle()
        activity.binding.llLoginGoogle.performClick()
        // After two cancelled sign-ins a new click still starts one, so neither cancel left the
        // buttons locked.
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun linksRouteToTheirPagesAndPhoneToItsLogin() {
        val activity = open()
        activity.binding.tvUserAgreement.performClick()
        app.settle()
        activity.binding.tvPrivacyPollicy.performClick()
        app.settle()
        activity.binding.llLoginPhone.performClick()
        // AppRule.routes keeps each navigation with its extras; both links open the web route,
        // with different webUrl extras, in click order.
        val pages = AppRule.routes.filter { it.path == "/lib_common/ui/WebCommonActivity" }.map { it.extras.getString("webUrl") }
        assertEquals(listOf(HttpConfig.TERMSOfService, HttpConfig.PRIVACYPolicy), pages)
        // The phone button's route is recorded last, after the two web pages.
        assertEquals("/module_main/login/PhoneLoginActivity", app.paths.last())
    }
}
