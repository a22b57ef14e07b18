package com.example.agora.ui.activity

import android.os.Looper
import android.view.View
import com.brilalix.kome.AppRule
import com.brilalix.kome.common.bean.message.CustomMessage
import com.brilalix.kome.common.manage.AgoraManager
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.util.NavigateUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneCallActivityTest {
    @get:Rule
    val app = AppRule()

    private fun open(): PhoneCallActivity {
        app.login("device-chat")
        RongCloudManager.connectRongCloudServerWithComplete()
        NavigateUtils.openPhoneCallActivity(100021L, source = "Chat", context = RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(PhoneCallActivity::class.java, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachOfTheThirteenControlsReachesItsHandler() {
        val call = open()
        val b = call.mViewDataBinding!!
        val engine = AgoraManager.mRtcEngine!!
        assertEquals(100021L, call.friendId)
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.tvNotNet.visibility, b.ivNoNet.visibility))
        fun shown(tag: String) = call.supportFragmentManager.findFragmentByTag(tag) != null

        b.ivUserFollow.performClick()
        app.await { app.account("100020").has("follows") }
        assertEquals(100021L, app.account("100020")["follows"].asJsonArray[0].asLong)
        b.tvIntimatelevel.performClick(); idle()
        assertTrue(shown("IntimacyDialog"))
        b.clVideoCz.performClick()
        assertEquals("/module_main/mine/RechargeActivity", app.paths.last())
        b.ivLiveMy.performClick(); idle()
        assertTrue(shown("BeautyDialog"))
        b.ivLiveGift.performClick()
        app.await { shown("SendGiftsDialog") }
        b.clCallNoVip.performClick()
        assertEquals("/module_main/mine/VipActivity", app.paths.last())
        b.etLiveInput.performClick()
        assertEquals(100021L, AppRule.routes.last().extras.getLong("targetId"))
        assertEquals(View.GONE, b.tvNoFaceBg.visibility)
        b.llcBlur.performClick()
        assertEquals(View.VISIBLE, b.tvNoFaceBg.visibility)
        assertTrue(b.tvNoFaceBg.drawable.intrinsicWidth > 0)
        b.ivFyGb.performClick()
        assertEquals(View.GONE, b.clCallYd.visibility)
        b.ivLiveQie.performClick()
        assertFalse(engine.isFrontCamera)
        b.remoteVideoViewContainer.performClick()
        assertEquals(View.GONE, b.llcCallBottom.visibility)
        b.sdvAsk.performClick()
        val asked = mutableListOf<Message>()
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "100021", -1, 5,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    asked += t
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
        idle()
        assertEquals("AskGift", (asked.single().content as CustomMessage).type)
        b.ivLiveFinish.performClick()
        assertTrue(call.isFinishing)
        assertFalse(engine.isPreviewing)
    }

    @Test
    fun withoutAViewModelTheControlsDoNothing() {
        val call = open()
        val b = call.mViewDataBinding!!
        b.vm = null
        b.executePendingBindings()
        b.ivLiveQie.performClick()
        b.ivLiveFinish.performClick()
        assertTrue(AgoraManager.mRtcEngine!!.isFrontCamera)
        assertFalse(call.isFinishing)
        assertNotNull(b.root)
    }
}
