/*
 * Drives the beauty dialog on a plain FragmentActivity with a fresh beauty instance. Clicking tabs
 * and items, moving the seek bar and pressing reset must change both the instance and the saved
 * preferences. A saved tab must come back when the dialog opens again, and a saved filter must
 * reach the next first beauty. No AppRule is used here; tearDown alone resets the shared statics.
 */
package com.brilalix.kome.common.agora.dialog

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilalix.kome.common.R
import com.brilalix.kome.common.agora.beauty.base.IBeautySenseTime
import com.brilalix.kome.common.agora.beauty.base.sensetime.IVideoFrameSenseTimeImpl
import com.brilalix.kome.common.agora.widget.faceunity.DiscreteSeekBar
import com.brilalix.kome.common.util.SharedPreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BeautyDialogTest {
    /**
     * JUnit makes a new test object per method, so each test gets its own activity and beauty
     * instance.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val beauty = IBeautySenseTime.create(RuntimeEnvironment.getApplication())!!

    @After
    fun tearDown() {
        com.brilalix.kome.AppRule.resetStatics()
    }

    private fun open(): View {
        // The dialog works on the shared instance, so it is set before showing. idle runs the
        // fragment transaction so the view exists.
        IVideoFrameSenseTimeImpl.iBeautySenseTime = beauty
        BeautyDialog.newInstance().show(activity.supportFragmentManager, "BeautyDialog")
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentByTag("BeautyDialog") as BeautyDialog).requireView()
    }

    /**
     * The !! fails at once when the id is not in the dialog's view.
     */
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)!!

    private fun RecyclerView.click(position: Int) {
        // Needs the item to be laid out; idling afterwards runs whatever the click posted.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads attached children only, so it lists the items on screen rather than the whole adapter.
     */
    private fun RecyclerView.titles(): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() }

    @Test
    fun tabsItemsAndTheSeekBarSetTheBeautyAndAreRemembered() {
        val root = open()
        val tabs = root.list(R.id.rv_tab_list)
        val items = root.list(R.id.rv_detail_list)
        assertEquals(3, tabs.adapter!!.itemCount)
        assertEquals("Whiten", items.titles().first())

        // A tab click saves its code under TAB and swaps the item list. The fifth item then saves
        // its id 202, which the seek bar controls.
        tabs.click(1)
        assertEquals(1002, SharedPreferenceUtils.getInt("TAB", 0))
        assertEquals(listOf("Slim face", "Small face", "Narrow face", "Round eyes", "Big eyes"), items.titles())
        items.click(4)
        assertEquals(202, SharedPreferenceUtils.getInt("TYPETEMCHECK", 0))

        // Progress 35 reaches param 202 as 0.35 and is saved under BS_202 with the same value.
        root.findViewById<DiscreteSeekBar>(R.id.dsb_beauty_seek_bar)!!.progress = 35
        assertEquals(0.35f, beauty.onGetBeautyParamValue(202), 0.001f)
        assertEquals(0.35f, SharedPreferenceUtils.getFloat("BS_202", 0f), 0.001f)

        // INVISIBLE hides the seek bar row but keeps its space. The second item saves
        // BEAUTY_FILTER 4001 and copies the babypink model.
        tabs.click(2)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.ll_beauty_seek_bar_root)!!.visibility)
        items.click(1)
        assertEquals(4001, SharedPreferenceUtils.getInt("BEAUTY_FILTER", 0))
        val model = File(activity.filesDir, "filter_portrait/filter_style_babypink_1.5.0.model")
        assertTrue(model.isFile)
        assertEquals(model.absolutePath, beauty.onGetCurrentFilterPath())

        val reset = root.findViewById<ImageView>(R.id.tv_beauty_reset)!!
        // The reset image must be a wider-than-tall bitmap shown at no less than its own width.
        assertTrue(reset.drawable.let { it is BitmapDrawable && it.intrinsicWidth > it.intrinsicHeight } && reset.width >= reset.drawable.intrinsicWidth)
        // Reset takes effect on this instance and in the preferences, so a new instance given the
        // first beauty also gets no filter.
        reset.performClick()
        assertEquals(null, beauty.onGetCurrentFilterPath())
        assertEquals(0.7f, beauty.onGetBeautyParamValue(101), 0.001f)
        assertEquals(0.2f, SharedPreferenceUtils.getFloat("BS_202", 0f), 0.001f)
        assertEquals(6000, SharedPreferenceUtils.getInt("FILTERTEMCHECK", 0))
        val next = IBeautySenseTime.create(RuntimeEnvironment.getApplication())!!
        com.brilalix.kome.common.agora.viewmodel.BeautySettingViewModel().setFirstBeauty(next)
        assertEquals(null, next.onGetCurrentFilterPath())
    }

    @Test
    fun theSavedTabOpensAgainAndTheFirstBeautyGetsTheSavedFilter() {
        // Saved before opening, so the dialog starts on that tab, whose first item is None.
        SharedPreferenceUtils.commitInt("TAB", 1003)
        val root = open()
        assertEquals("None", root.list(R.id.rv_detail_list).titles().first())

        // setFirstBeauty reads this saved code and gives the new instance the se model path.
        SharedPreferenceUtils.commitInt("BEAUTY_FILTER", 40013)
        val fresh = IBeautySenseTime.create(RuntimeEnvironment.getApplication())!!
        com.brilalix.kome.common.agora.viewmodel.BeautySettingViewModel().setFirstBeauty(fresh)
        assertTrue(fresh.onGetCurrentFilterPath()!!.endsWith("filter_style_se_1.4.0.model"))
    }
}
