/*
 * Feeds frames to the RTC engine and checks what the beauty pipeline does with them. Processed
 * frames leave as new RGB textures, with the face count taken over the whole frame. A rotation
 * change drops one frame, and cleaning stops processing. A call's remote frames log two events for
 * its id, and the beauty setters reach the renderer and copy model files into filesDir. tearDown
 * cleans the beauty and resets the shared statics, so no instance or call id carries into the next
 * test.
 */
package com.brilalix.kome.common.agora.beauty

import android.graphics.Matrix
import android.os.Looper
import com.brilalix.kome.AppRule
import com.brilalix.kome.common.agora.beauty.base.IBeautySenseTime
import com.brilalix.kome.common.agora.beauty.base.sensetime.BeautySenseTimeImpl
import com.brilalix.kome.common.agora.beauty.base.sensetime.IVideoFrameSenseTimeImpl
import com.brilalix.kome.common.bean.NetCallBean
import com.brilalix.kome.common.interfaces.FaceCountListener
import com.brilalix.kome.common.interfaces.PreprocessorInitListener
import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.util.NavigateUtils
import com.brilalix.kome.common.util.SharedPreferenceUtils
import io.agora.base.JavaI420Buffer
import io.agora.base.TextureBufferImpl
import io.agora.base.VideoFrame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BeautyPipelineTest {
    @get:Rule
    val app = AppRule()
    /**
     * A getter, read at each use; the !! fails the test if AgoraManager holds no engine.
     */
    private val engine get() = AgoraManager.mRtcEngine!!

    @After
    fun tearDown() {
        // The instance is torn down before resetStatics clears the shared fields that point to it.
        IVideoFrameSenseTimeImpl.beautyClean()
        AppRule.resetStatics()
        NavigateUtils.netCallBean = null
    }

    /** A camera texture frame of [width] x [height] whose luma is [luma] but for its last pixel. */
    private fun frame(rotation: Int = 0, luma: Int = 120, lastLuma: Int = luma, width: Int = 64, height: Int = 48): VideoFrame {
        // Only the luma plane is filled. At 64 by 48 that is 3072 bytes, and index 3071 gets
        // lastLuma.
        val pixels = JavaI420Buffer.allocate(width, height)
        val y = pixels.dataY
        for (i in 0 until width * height) y.put(i, luma.toByte())
        y.put(width * height - 1, lastLuma.toByte())
        // Texture id 7 marks the input, so a different id on the way out shows the frame was
        // replaced.
        return VideoFrame(TextureBufferImpl(VideoFrame.TextureBuffer.Type.OES, 7, Matrix(), null, pixels), rotation, 1L)
    }

    @Test
    fun capturedFramesGoThroughTheBeautyInstanceMadeWithTheSavedSettings() {
        // Saved before the first frame, these settings are expected to show up in the instance
        // that frame creates: 0.65 for param 101.
        SharedPreferenceUtils.commitBoolean("InitialValue", false)
        SharedPreferenceUtils.commitFloat("BS_101", 0.65f)
        var told = 0
        IVideoFrameSenseTimeImpl.initListener(object : PreprocessorInitListener {
            override fun preprocessorInit() {
                told++
            }
        })
        val first = frame()
        val input = first.buffer as TextureBufferImpl
        // The first capture creates the beauty instance and calls the init listener once, as told
        // checks.
        assertTrue(engine.captureFrame(first))
        val beauty = IVideoFrameSenseTimeImpl.iBeautySenseTime as BeautySenseTimeImpl
        assertEquals(1, told)
        assertEquals(0.65f, beauty.onGetBeautyParamValue(101), 0f)

        // Runs what the first frame posted before the listener is attached, so counts holds only
        // reports for the frames captured after it.
        shadowOf(Looper.getMainLooper()).idle()
        val counts = mutableListOf<Int>()
        beauty.stRenderer.setmFaceCountListener(object : FaceCountListener {
            override fun faceCount(count: Int) {
                counts += count
            }
        })
        val out = frame()
        assertTrue(engine.captureFrame(out))
        val output = out.buffer as VideoFrame.TextureBuffer
        // The output buffer is a new RGB texture, neither 7 nor 0 or 1, and the OES input is
        // released.
        assertEquals(VideoFrame.TextureBuffer.Type.RGB, output.type)
        assertTrue(output.textureId > 1 && output.textureId != 7)
        assertTrue(input.isReleased)
        // a dark frame shows no face; one whose very last luma byte is bright does, so the whole
        // frame reached the renderer
        engine.captureFrame(frame(luma = 0))
        engine.captureFrame(frame(luma = 0, lastLuma = 200))
        shadowOf(Looper.getMainLooper()).idle()
        // One count per later frame: uniform luma 120 gives 1, all dark gives 0, and dark with a
        // bright last byte gives 1.
        assertEquals(listOf(1, 0, 1), counts)
    }

    @Test
    fun aChangedRotationSkipsOneFrameAndCleaningStopsTheBeauty() {
        // The first frame fixes the rotation. The next one at 90 is rejected and keeps its OES
        // texture 7, and a second frame at 90 passes.
        engine.captureFrame(frame())
        val turned = frame(rotation = 90)
        assertFalse(engine.captureFrame(turned))
        assertTrue(turned.buffer is TextureBufferImpl && (turned.buffer as VideoFrame.TextureBuffer).textureId == 7)
        assertTrue(engine.captureFrame(frame(rotation = 90)))

        // With the shared instance gone, frames are rejected and their buffer object is left
        // untouched.
        IVideoFrameSenseTimeImpl.beautyClean()
        assertNull(IVideoFrameSenseTimeImpl.iBeautySenseTime)
        val after = frame(rotation = 90)
        val buffer = after.buffer
        assertFalse(engine.captureFrame(after))
        assertSame(buffer, after.buffer)
    }

    @Test
    fun theFirstRemoteFrameOfACallIsReportedOnce() {
        // Both expected log entries must carry call id 31.
        NavigateUtils.netCallBean = NetCallBean(31)
        // Three remote frames, from uid 0 and twice from uid 8, must log exactly the types VDFF
        // and VIDEO_READY.
        engine.renderRemoteFrame("room", 0, frame())
        engine.renderRemoteFrame("room", 8, frame())
        engine.renderRemoteFrame("room", 8, frame())
        // Logging reaches the server asynchronously, so the test waits for two entries, then
        // sleeps 200 ms before reading. The set comparison ignores order and duplicates.
        app.await { app.server.state().has("callLogs") && app.server.state().getAsJsonArray("callLogs").size() == 2 }
        Thread.sleep(200)
        val logs = app.server.state().getAsJsonArray("callLogs").map { it.asJsonObject["type"].asString to it.asJsonObject["callId"].asInt }
        assertEquals(setOf("VDFF" to 31, "VIDEO_READY" to 31), logs.toSet())
    }

    @Test
    fun settersReachTheRendererAndModelFilesAreCopiedFirst() {
        val context = RuntimeEnvironment.getApplication()
        // A separate instance from the factory, not the one the pipeline holds.
        val beauty = IBeautySenseTime.create(context) as BeautySenseTimeImpl
        // Strength and param setters both store a value the getter returns by the same id.
        beauty.onBeautyStrengthSelected(202, 0.4f)
        beauty.onBeautyParamSelected(601, 0.3f)
        assertEquals(0.4f, beauty.onGetBeautyParamValue(202), 0f)
        assertEquals(0.3f, beauty.onGetBeautyParamValue(601), 0f)

        // Selecting a filter copies its model into filesDir and reports the copy's path. An empty
        // path clears it to null.
        beauty.onFilterSelected("filter_portrait/filter_style_cherry_1.5.0.model", 0.5f)
        val model = File(context.filesDir, "filter_portrait/filter_style_cherry_1.5.0.model")
        assertTrue(model.isFile)
        assertEquals(model.absolutePath, beauty.onGetCurrentFilterPath())
        beauty.onFilterSelected("", 0f)
        assertNull(beauty.onGetCurrentFilterPath())

        // The replace yields filter_style_ol_1.5.0.model. Group 3 then reports a path ending in
        // it, and a null path clears the group.
        beauty.onMakeupSelected(3, "filter_portrait/filter_style_wood_1.5.0.model".replace("wood", "ol"), 0.8f)
        assertTrue(beauty.onGetCurrentGroupMakeup("3")!!.endsWith("filter_style_ol_1.5.0.model"))
        beauty.onMakeupSelected(3, null, 0f)
        assertNull(beauty.onGetCurrentGroupMakeup("3"))
        // addPackage copies the model file and returns a positive value; an empty sticker path
        // returns 0.
        assertTrue(beauty.addPackage("filter_portrait/filter_style_se_1.4.0.model") > 0)
        assertTrue(File(context.filesDir, "filter_portrait/filter_style_se_1.4.0.model").isFile)
        assertEquals(0, beauty.onStickerSelected(""))

        // Types 4 and 5 of group 1 both write STRENGTH_FILTER, so the last write, 0.75, wins. Type
        // 3 leaves it unchanged.
        beauty.setPackageBeautyGroupStrength(1, 4, 0.25f)
        assertEquals(0.25f, SharedPreferenceUtils.getFloat("STRENGTH_FILTER", 0f), 0f)
        beauty.setPackageBeautyGroupStrength(1, 5, 0.75f)
        assertEquals(0.75f, SharedPreferenceUtils.getFloat("STRENGTH_FILTER", 0f), 0f)
        beauty.setPackageBeautyGroupStrength(1, 3, 0.1f)
        assertEquals(0.75f, SharedPreferenceUtils.getFloat("STRENGTH_FILTER", 0f), 0f)
    }
}
