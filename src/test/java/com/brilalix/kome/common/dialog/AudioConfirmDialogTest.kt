/*
 * Robolectric tests that show AudioConfirmDialog in a set-up FragmentActivity and read its views
 * from the dialog's window. Each test builds the dialog with newInstance and chained setters, then
 * calls show(). It idles the main looper so the fragment transaction runs, and then checks texts,
 * colours, visibility and which listener method a button reaches. AudioConfirmDialog.fragment is a
 * static field that outlives a single show, so tearDown clears it and one test's dialog is not met
 * by the next. Listener calls are recorded as strings in clicks, in the order they arrive.
 */
package com.brilalix.kome.common.dialog

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brilalix.kome.common.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioConfirmDialogTest {
    /**
     * Holds "cancel" or "confirm" per listener call, so one list comparison checks both which
     * method ran and in what order.
     */
    private val clicks = mutableListOf<String>()
    private val listener = object : AudioConfirmDialog.OnClickListener {
        override fun onCancelClick() {
            clicks += "cancel"
        }

        override fun onDetermineClick() {
            clicks += "confirm"
        }
    }
    /**
     * setup() drives the activity to resumed, so the fragment manager can commit the dialog at
     * once; it is kept as a controller so one test can recreate the activity.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun tearDown() {
        // Cleared after each test so a dialog stored by one test is not seen by the next.
        AudioConfirmDialog.fragment = null
    }

    private fun show(dialog: AudioConfirmDialog): View {
        dialog.show(activity.supportFragmentManager, "confirm")
        // show() only schedules the transaction; idling runs it so the dialog and its window exist
        // before the !! reads.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.dialog!!.window!!.decorView
    }

    @Test
    fun chainedSettersFillTheDialogAndEachButtonDismissesToItsListenerMethod() {
        val dialog = AudioConfirmDialog.newInstance(listener).setTitle("Title").setContent("Content")
            .setBottomText("Later").setTopText("Go").setTitleColor(Color.RED).setTopColor(Color.BLUE)
        val root = show(dialog)
        val title = root.findViewById<TextView>(R.id.tv_title)!!
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("Title", title.text.toString())
        assertEquals(Color.RED, title.currentTextColor)
        assertEquals("Content", root.findViewById<TextView>(R.id.tv_msg)!!.text.toString())
        val left = root.findViewById<TextView>(R.id.tv_again)!!
        val right = root.findViewById<TextView>(R.id.tv_confirm)!!
        assertEquals("Later", left.text.toString())
        assertEquals("Go", right.text.toString())
        assertEquals(Color.BLUE, right.currentTextColor)
        // With a left text set, the divider view_top_d is gone; the third test checks the reverse.
        assertEquals(View.GONE, root.findViewById<View>(R.id.view_top_d)!!.visibility)

        left.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancel"), clicks)
        // tv_again reached onCancelClick and the dialog is no longer showing.
        assertFalse(dialog.dialog?.isShowing ?: false)

        val again = AudioConfirmDialog.newInstance(listener).setBottomText("Later")
        // tv_confirm reaches onDetermineClick even when only the left text was set.
        show(again).findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancel", "confirm"), clicks)
    }

    @Test
    fun aShownDialogIsNotAddedAgainAndARecreatedOneKeepsItsTextsAndDismisses() {
        show(AudioConfirmDialog.newInstance(listener).setTitle("Title").setBottomText("Later").setTopText("Go"))
        val again = show(AudioConfirmDialog.newInstance(listener).setTitle("Again"))
        // Showing a second dialog while the first is up still leaves a single fragment, and that
        // fragment shows the second call's title.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        assertEquals("Again", again.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val root = (controller.get().supportFragmentManager.findFragmentByTag("confirm") as AudioConfirmDialog).dialog!!.window!!.decorView
        assertEquals("Again", root.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // The left text comes from the first call, which the second never set, yet it is still
        // there after recreation.
        assertEquals("Later", root.findViewById<TextView>(R.id.tv_again)!!.text.toString())
        root.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The recreated dialog does not report to this test's listener, so nothing is recorded,
        // while the click still removes the fragment.
        assertTrue(clicks.isEmpty())
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("confirm"))
    }

    @Test
    fun withoutLeftTextTheLeftButtonIsHiddenAndTheDividerShown() {
        val root = show(AudioConfirmDialog.newInstance(listener).setContent("Only confirm"))
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_again)!!.visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.view_top_d)!!.visibility)
        // No title was set, so the title view is hidden.
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_title)!!.visibility)
    }

    @Test
    fun isNotShownOnceTheActivityStateIsSaved() {
        // Once the state is saved, show() neither adds the fragment nor throws.
        controller.pause().stop().saveInstanceState(android.os.Bundle())
        AudioConfirmDialog.newInstance(listener).setTitle("Late").show(activity.supportFragmentManager, "late")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.isStateSaved)
        assertNull(activity.supportFragmentManager.findFragmentByTag("late"))
    }
}
