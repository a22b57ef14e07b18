/*
 * Robolectric tests for the VoiceManager object, which plays tones through one MediaPlayer after
 * asking AudioManager for focus. The media info provider lets every data source prepare with a
 * 3000 ms length and records each source. The private fields mPlayer and mAudioManager are read by
 * reflection. tearDown calls destroy so the next test starts without a player.
 */
package com.brilalix.kome.common.manage

import android.media.AudioManager
import android.media.MediaPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VoiceManagerTest {
    private val sources = mutableListOf<DataSource>()

    @Before
    fun setUp() {
        // Robolectric's shadow player needs media info for a source before it can prepare it;
        // recording the sources lets the test count distinct assets.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            sources += source
            ShadowMediaPlayer.MediaInfo(3000, 0)
        }
    }

    @After
    fun tearDown() {
        VoiceManager.destroy()
    }

    /**
     * Reads a private field by reflection, passing VoiceManager itself as the receiver because it
     * is a Kotlin object.
     */
    private fun field(name: String): Any? =
        VoiceManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(VoiceManager)

    private fun player() = field("mPlayer") as MediaPlayer?

    /** The manager that VoiceManager took on its first play, kept for the process's life. */
    private fun audioManager(): AudioManager {
        VoiceManager.stop()
        return field("mAudioManager") as AudioManager
    }

    @Test
    fun eachToneLoopsOnlyForTheCallAndPlaysAfterFocusIsGranted() {
        VoiceManager.playDD()
        // Captured once; the later checks on this same instance show that the following tones
        // reuse it.
        val player = player()!!
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
        // Playing went through an audio focus request.
        assertNotNull(shadowOf(audioManager()).lastAudioFocusRequest)

        VoiceManager.playQD()
        assertTrue(player.isPlaying)
        // Looping is set per call: playDD and playZD loop, while playQD and playJD do not.
        assertFalse(player.isLooping)
        VoiceManager.playJD()
        assertFalse(player.isLooping)
        // three different assets were opened, each as its own data source
        assertEquals(3, sources.distinct().size)

        VoiceManager.stop()
        assertFalse(player.isPlaying)
        VoiceManager.playZD()
        assertTrue(player.isLooping)
        VoiceManager.destroy()
        assertNull(player())
        // destroy clears the field and releases the player, which the shadow reports as State.END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun nothingPlaysWhenFocusIsRefused() {
        // With focus refused, playDD leaves a player created but not started.
        shadowOf(audioManager()).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED)
        VoiceManager.playDD()
        assertFalse(player()!!.isPlaying)
    }
}
