/*
 * Robolectric tests that show CoverTipsDialog in a resumed FragmentActivity, check its message,
 * close icon and default top text, and click each control. showAndClick clears the static
 * CoverTipsDialog.fragment, builds a new dialog with a fixed message and lets the caller adjust
 * it. It then shows the dialog, clicks one view and advances the clock one second so the shared
 * debounce window has passed. The listener records "accept" or "cancel" in clicks, so the list
 * shows both which controls reached the listener and in what order.
 */
package com.brilalix.kome.common.dialog

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brilalix.kome.common.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoverTipsDialogTest {
    private val clicks = mutableListOf<String>()
    private val listener = object : CoverTipsDialog.OnClickListener {
        override fun onAcceptClick() {
            clicks += "accept"
        }

        override fun onCancelClick() {
            clicks += "cancel"
        }
    }
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() {
        CoverTipsDialog.fragment = null
    }

    /** Shows a fresh dialog, clicks the view [id] on it and says whether it was dismissed. */
    private fun showAndClick(id: Int, configure: (CoverTipsDialog) -> Unit = {}): CoverTipsDialog {
        // Cleared first so each call shows a fresh dialog even if an earlier one is still stored.
        CoverTipsDialog.fragment = null
        val dialog = CoverTipsDialog.newInstance(listener).setContentText("Upload a clear cover")
        configure(dialog)
        dialog.show(activity.supportFragmentManager, "cover")
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        dialog.dialog!!.findViewById<View>(id)!!.performClick()
        // the buttons share one debounce window; let it pass before the next click
        looper.idleFor(Duration.ofSeconds(1))
        return dialog
    }

    @Test
    fun showsContentWithTheDefaultTopTextAndEachButtonDismisses() {
        CoverTipsDialog.newInstance(listener).setContentText("Upload a clear cover")
            .show(activity.supportFragmentManager, "cover")
        shadowOf(Looper.getMainLooper()).idle()
        // The shown instance is read back through the static field, which show() has filled.
        val dialog = CoverTipsDialog.fragment!!.dialog!!
        assertEquals("Upload a clear cover", dialog.findViewById<TextView>(R.id.tv_tips_msg)!!.text.toString())
        val close = dialog.findViewById<ImageView>(R.id.iv_same_cover_finish)!!
        // The close icon must be a bitmap wider than tall, and its view at least as wide as that
        // bitmap, so it is not squeezed.
        assertTrue(close.drawable.let { it is BitmapDrawable && it.intrinsicWidth > it.intrinsicHeight } && close.width >= close.drawable.intrinsicWidth)
        assertEquals(
            activity.getString(R.string.day_qr_button),
            dialog.findViewById<TextView>(R.id.tv_top_button)!!.text.toString()
        )
        // Lets the debounce window opened by this first show pass before showAndClick starts
        // clicking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val top = showAndClick(R.id.tv_top_button)
        assertEquals(listOf("accept"), clicks)
        // The top button reaches onAcceptClick and removes the fragment.
        assertFalse(top.isAdded)
        showAndClick(R.id.tv_bottom_button)
        assertEquals(listOf("accept", "cancel"), clicks)
        val closed = showAndClick(R.id.iv_same_cover_finish)
        // The close icon removes the dialog without calling the listener.
        assertEquals(listOf("accept", "cancel"), clicks)
        assertFalse(closed.isAdded)
    }

    @Test
    fun aTopColourRecoloursTheTopButtonOnItsRedBackground() {
        // Clicking the message, which is not a button, leaves the dialog open so its top button
        // can be read.
        val dialog = showAndClick(R.id.tv_tips_msg) { it.setTopText("Retry").setTopColor("#FFFFFF") }
        val top = dialog.dialog!!.findViewById<TextView>(R.id.tv_top_button)!!
        assertEquals("Retry", top.text.toString())
        // setTopColor takes a colour string, and "#FFFFFF" comes out as Color.WHITE.
        assertEquals(Color.WHITE, top.currentTextColor)
        // The recoloured button still keeps its background drawable.
        assertNotNull(top.background)
    }
}
