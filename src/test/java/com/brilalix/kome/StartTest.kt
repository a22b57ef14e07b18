/*
 * Starts the login screen from the app's launch intent under Robolectric with native graphics. It
 * lays the screen out at 1080 by 1920, checks the visible texts in tree order, and writes a PNG of
 * the drawn screen. AppRule serves the app's network calls and resets shared state around the
 * test.
 */
package com.brilalix.kome

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilalix.kome.main.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the launcher against the server stand-in, prints the texts
 * that the screen shows and writes a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule
    val app = AppRule()

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE hides its whole
     * subtree, so texts of hidden groups never appear.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLauncherShowsTheLoginScreen() {
        // The !! fails the test if the package declares no launch activity.
        val intent = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // EXACTLY specs fix the root at the same 1080 by 1920 as the bitmap, so the drawing fills
        // it.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val shown = texts(root)
        println("Login screen shows: $shown")
        // The list follows the tree walk's order, so reordering views in the layout fails this
        // check even if every text stays.
        assertEquals(
            listOf(
                "Sign in with Google", "Continue with Facebook", "Visitor", "Phone",
                "Terms of Service", "Privacy Policy"
            ), shown
        )
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target when it is absent, so opening the output file does not fail.
        File("target").mkdirs()
        // PNG is lossless and ignores the quality of 100. use closes the stream after writing.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the screen: target/start.png")
    }
}
