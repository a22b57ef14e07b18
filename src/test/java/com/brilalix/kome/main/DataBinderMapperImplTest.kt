/*
 * Robolectric tests for the main module's generated DataBinderMapperImpl. Layouts are inflated
 * through DataBindingUtil, which picks the binding via the mappers. The mapper is also called
 * directly to check its tag checks, its key-to-layout lookup and its variable-id names. A layout
 * of the common module inflates through the merged mappers, while this module's mapper alone
 * returns null for it.
 */
package com.brilalix.kome.main

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brilalix.kome.common.databinding.DialogConfirmBindingImpl
import com.brilalix.kome.main.databinding.ActivityAboutUsBindingImpl
import com.brilalix.kome.main.databinding.ActivityVideoPlayerBindingImpl
import com.brilalix.kome.main.databinding.ActivityVideoUploadBindingImpl
import com.brilalix.kome.main.databinding.MainActivityLoginBindingImpl
import com.brilalix.kome.main.databinding.MainActivityWelcomeBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = DataBinderMapperImpl()

    /**
     * Inflates against a FrameLayout parent without attaching, so layout params resolve and the
     * root keeps its generated tag.
     */
    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    @Test
    fun layoutsOfBothHalvesAndOfOtherModulesInflateToTheirBindings() {
        // internal ids 1 and 50 (first group), 51 and 83 (second group)
        assertTrue(inflate(R.layout.activity_about_us) is ActivityAboutUsBindingImpl)
        assertTrue(inflate(R.layout.activity_video_player) is ActivityVideoPlayerBindingImpl)
        assertTrue(inflate(R.layout.activity_video_upload) is ActivityVideoUploadBindingImpl)
        assertTrue(inflate(R.layout.main_activity_welcome) is MainActivityWelcomeBindingImpl)
        // The cast fails unless the mapper picked MainActivityLoginBindingImpl, and the id check
        // shows the binding's field holds the vv_login_video view.
        val login = inflate(R.layout.main_activity_login) as MainActivityLoginBindingImpl
        assertEquals(R.id.vv_login_video, login.vvLoginVideo.id)
        // the common module's layout, reached through collectDependencies
        assertTrue(inflate(com.brilalix.kome.common.R.layout.dialog_confirm) is DialogConfirmBindingImpl)
        // Asked directly, this module's mapper has no binding for the common layout and returns
        // null.
        assertNull(mapper.getDataBinder(null, View(context), com.brilalix.kome.common.R.layout.dialog_confirm))
    }

    @Test
    fun aRootWithAWrongTagOrNoTagIsRefused() {
        // A root tagged with a key the mapper does not expect for this layout is rejected, and the
        // message names both the layout and the tag received.
        val wrong = View(context).apply { tag = "layout/activity_about_us_1" }
        val e = runCatching { mapper.getDataBinder(null, wrong, R.layout.activity_about_us) }.exceptionOrNull()
        assertEquals("The tag for activity_about_us is invalid. Received: layout/activity_about_us_1", e!!.message)
        // A root with no tag fails before any layout is compared.
        val untagged = runCatching { mapper.getDataBinder(null, View(context), R.layout.main_activity_main) }
        assertEquals("view must have a tag", untagged.exceptionOrNull()!!.message)
    }

    @Test
    fun layoutIdsAndVariableNamesAnswerForKnownKeysOnly() {
        assertEquals(R.layout.main_activity_login, mapper.getLayoutId("layout/main_activity_login_0"))
        // The mapper knows only its own keys, so dialog_confirm's key, like null, gives 0.
        assertEquals(0, mapper.getLayoutId("layout/dialog_confirm_0"))
        assertEquals(0, mapper.getLayoutId(null))
        // BR id 1 names the variable vm, and an id with no variable gives null.
        assertEquals("vm", mapper.convertBrIdToString(1))
        assertNull(mapper.convertBrIdToString(2))
    }
}
