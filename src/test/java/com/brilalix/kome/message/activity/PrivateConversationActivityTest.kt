/*
 * Robolectric tests of PrivateConversationActivity, the chat with one friend, against AppRule's
 * fake server and the IM client's shared instance. login leaves the account of device-chat logged
 * in with the IM connected. open starts the chat through its route, builds the activity from the
 * intent the router started and waits until the view model has loaded the friend's basic data.
 * Tests then deliver messages into the IM client, type and send through the binding and answer
 * dialogs by tag. They read the rendered rows, the IM history and the server's accounts and
 * friendships. Each open adds its controller to controllers, so tearDown can unregister and
 * destroy every chat before disconnecting the IM.
 */
package com.brilalix.kome.message.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.brilalix.kome.AppRule
import com.brilalix.kome.common.dialog.AudioConfirmDialog
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.message_dispatch.MessageProcessor
import com.brilalix.kome.message.R
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrivateConversationActivityTest {
    @get:Rule
    val app = AppRule()
    private val controllers = mutableListOf<ActivityController<PrivateConversationActivity>>()
    /**
     * A getter rather than a stored value, so every use asks RongIMClient for its current
     * instance.
     */
    private val im get() = RongIMClient.getInstance()

    @After
    fun tearDown() {
        // Each chat's processors are removed from MessageProcessor before its activity is
        // destroyed, so later deliveries no longer reach it.
        controllers.forEach {
            MessageProcessor.removeProcessors(it.get())
            it.pause().stop().destroy()
        }
        // Clears the static confirm-dialog field that a fee or resend dialog may have left set.
        AudioConfirmDialog.fragment = null
        im.disconnect()
    }

    /** Logs Tom in with his IM connected, as the login screen leaves him. */
    private fun login() {
        app.login("device-chat")
        // Connects the IM as a finished login would; sending and history reads go through this
        // connection.
        RongCloudManager.connectRongCloudServerWithComplete()
    }

    /** Opens the chat with [friendId] through its route, as the app does. */
    private fun open(friendId: Long): PrivateConversationActivity {
        // Navigates with the application as context, so the started intent is read from the
        // application's shadow rather than from an activity.
        ARouter.getInstance().build("/message/PrivateConversationActivity").withLong("targetId", friendId)
            .navigation(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val chat = Robolectric.buildActivity(PrivateConversationActivity::class.java, intent).also { controllers += it }.setup().get()
        // The screen's texts come from basicBean, loaded from the server, so the test waits for it
        // before idling the looper.
        app.await { chat.mViewModule!!.basicBean.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        return chat
    }

    /**
     * senderUserId is set so the message carries the friend as its sender, which is what the chat
     * filters on.
     */
    private fun received(from: String, text: String) =
        Message.obtain(from, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)).apply { senderUserId = from }

    private fun PrivateConversationActivity.rows(): List<View> {
        val list = mViewDataBinding!!.recyclerview
        // measure and layout give the RecyclerView a 1080 by 10000 area, tall enough to bind every
        // row of these short chats; with no layout it would have no children.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun PrivateConversationActivity.dialog(tag: String): View =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView

    /**
     * Sets the text and clicks send; in a paid chat this opens the fee dialog, which the caller
     * must confirm.
     */
    private fun PrivateConversationActivity.send(text: String) {
        mViewDataBinding!!.editText.setText(text)
        mViewDataBinding!!.ivSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theChatShowsTheFriendsBasicsAndHistoryAndSendsPaidTextThroughTheIm() {
        login()
        // Delivered before the chat opens, so it reaches the screen only as stored history.
        im.deliver(received("100021", "Hola Tom"))
        val chat = open(100021)
        val binding = chat.mViewDataBinding!!
        assertEquals("Lina", binding.tvChatTitle.text.toString())
        assertEquals("Lv.3", binding.tvIntimatelevel.text.toString())
        // The hint shows the friend's price per message.
        assertEquals("10 diamonds per message", binding.editText.hint.toString())
        // lavKiss must show a bitmap wider than tall.
        assertTrue(binding.lavKiss.drawable.let { it is BitmapDrawable && it.intrinsicWidth > it.intrinsicHeight })
        assertEquals(listOf("Hola Tom"), chat.rows().map { it.text(R.id.tv_content) })

        chat.send("Hi Lina")
        // Confirming the fee dialog does the sending, and a second row means the message went out.
        chat.dialog("msgFeeDialog").findViewById<View>(com.brilalix.kome.common.R.id.tv_confirm)!!.performClick()
        app.await { chat.rows().size == 2 }
        val held = mutableListOf<Message>()
        // Reads up to 20 of the latest stored messages of this conversation; the idle that follows
        // lets the callback fill held before it is read.
        im.getHistoryMessages(Conversation.ConversationType.PRIVATE, "100021", -1, 20, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(t: List<Message>) {
                held += t
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hi Lina", (held.last().content as TextMessage).content)
        val row = chat.rows().last()
        assertEquals("Hi Lina", row.text(R.id.tv_content))
        // Once sent, the row hides both its progress and its failure icon.
        assertEquals(View.GONE, row.findViewById<View>(R.id.send_progress)!!.visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_send_fail)!!.visibility)
    }

    @Test
    fun emptyTextIsRefusedAndLongTextCut() {
        login()
        val chat = open(100022)
        chat.send("")
        chat.send("   ")
        // The empty and the blank text are both refused with the same toast, and no row is added.
        assertEquals(chat.getString(com.brilalix.kome.common.R.string.str_send_message_of_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(0, chat.rows().size)
        chat.mViewDataBinding!!.editText.setText("x".repeat(250))
        // The input is capped at 200 characters, so 250 typed leave 200.
        assertEquals(200, chat.mViewDataBinding!!.editText.text.length)
    }

    @Test
    fun messagesOfThisFriendArriveAndOthersDoNot() {
        login()
        val chat = open(100022)
        // Only the message whose sender is the open friend becomes a row; the other sender's
        // message is ignored.
        im.deliver(received("100022", "Are you there?"))
        im.deliver(received("100021", "Not for this chat"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Are you there?"), chat.rows().map { it.text(R.id.tv_content) })
    }

    @Test
    fun aFailedSendShowsItsRetryAndIsResentFromIt() {
        login()
        val chat = open(100021)
        chat.send("Lost")
        // Disconnecting before the confirm makes this send fail, so its row shows the failure
        // icon.
        im.disconnect()
        chat.dialog("msgFeeDialog").findViewById<View>(com.brilalix.kome.common.R.id.tv_confirm)!!.performClick()
        app.await { chat.rows().isNotEmpty() }
        val failed = chat.rows().last()
        assertEquals(View.VISIBLE, failed.findViewById<View>(R.id.iv_send_fail)!!.visibility)

        // Cleared so a new confirm dialog can be shown for the resend.
        AudioConfirmDialog.fragment = null
        RongCloudManager.connectRongCloudServerWithComplete()
        app.settle()
        // Tapping the failure icon asks for confirmation under the tag audioConfirmDialog.
        chat.rows().last().findViewById<View>(R.id.iv_send_fail)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        chat.dialog("audioConfirmDialog").findViewById<View>(com.brilalix.kome.common.R.id.tv_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = chat.rows()
        // The resend updates the failed row rather than adding a second one, and its failure icon
        // is hidden.
        assertEquals(listOf("Lost"), rows.map { it.text(R.id.tv_content) })
        assertEquals(View.GONE, rows.last().findViewById<View>(R.id.iv_send_fail)!!.visibility)
    }

    @Test
    fun leavingWithTypedTextKeepsItAsTheDraft() {
        login()
        val chat = open(100022)
        chat.mViewDataBinding!!.editText.setText("see you")
        // Leaving with typed text finishes the chat, and reopening the same friend restores the
        // text as a draft.
        chat.onBackPressed()
        assertTrue(chat.isFinishing)
        val again = open(100022)
        assertEquals("see you", again.mViewDataBinding!!.editText.text.toString())
    }

    /**
     * Same history read as in the first test: up to 20 of the latest messages, collected once the
     * looper has run the callback.
     */
    private fun history(friendId: String): List<Message> {
        val held = mutableListOf<Message>()
        im.getHistoryMessages(Conversation.ConversationType.PRIVATE, friendId, -1, 20, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(t: List<Message>) {
                held += t
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return held
    }

    @Test
    fun aPickedPictureAndARecordedVoiceAreSentThroughTheIm() {
        login()
        val chat = open(100022)
        chat.mViewDataBinding!!.ivPic.performClick()
        val picker = shadowOf(chat).nextStartedActivityForResult
        // The picture button starts a picker for result with request code 1001, which the test
        // answers with one picked path.
        assertEquals(1001, picker.requestCode)
        shadowOf(chat).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putStringArrayListExtra(com.luck.picture.lib.PictureSelector.EXTRA_PICKED, arrayListOf("/sdcard/DCIM/cat.png")))
        app.await { chat.rows().size == 1 }
        val panel = chat.mViewDataBinding!!.panelVoice
        // Holding the voice panel for 4 seconds of looper time and then releasing it records a
        // 4-second voice.
        panel.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        panel.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
        app.await { chat.rows().size == 2 }
        val sent = history("100022").map { it.content }
        // History holds the picture first and the voice second, each sent through the IM with its
        // local path.
        assertEquals("/sdcard/DCIM/cat.png", (sent[0] as io.rong.message.ImageMessage).localUri.toString())
        val voice = sent[1] as io.rong.message.HQVoiceMessage
        assertEquals(4, voice.duration)
        // The recording's file name contains the friend's id.
        assertTrue(voice.localPath.toString().contains("voice_100022_"))
        val rows = chat.rows()
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.cv_image)!!.visibility)
        // The voice row shows its length in seconds followed by a double quote.
        assertEquals("4\"", rows[1].text(R.id.tv_lc_speak_time))
    }

    @Test
    fun aGiftIsChargedByTheServerAndItsRowSendsItAgain() {
        login()
        val chat = open(100022)
        chat.mViewDataBinding!!.ivGift.performClick()
        app.await { chat.supportFragmentManager.findFragmentByTag("SendGiftsDialog") != null }
        shadowOf(Looper.getMainLooper()).idle()
        val list = chat.dialog("SendGiftsDialog").findViewById<android.widget.LinearLayout>(com.brilalix.kome.common.R.id.ll_actions)!!
        // The third action of the gift list sends the gift, which the server charges.
        list.getChildAt(2).performClick()
        app.await { chat.rows().size == 1 }
        // Each send of this gift takes 10 diamonds from account 100020, leaving 90 after the first
        // and 80 after the second.
        assertEquals(90, app.account("100020")["diamonds"].asInt)
        val row = chat.rows().single()
        assertEquals("Rose", row.text(R.id.tv_gift_name))
        val bubble = (row.findViewById<View>(R.id.cl_gift_layout)!!.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        // The send label must reach a contrast of at least 3.0 against the gift bubble's colour.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(row.findViewById<TextView>(R.id.tv_send)!!.currentTextColor, bubble) >= 3.0)
        app.settle()
        // The gift row's send control sends the same gift again as a new row.
        row.findViewById<View>(R.id.tv_send)!!.performClick()
        app.await { chat.rows().size == 2 }
        assertEquals(80, app.account("100020")["diamonds"].asInt)
        // Both sends are stored in the IM history as CustomMessage of type "Gift".
        assertTrue(history("100022").all { (it.content as com.brilalix.kome.common.bean.message.CustomMessage).type == "Gift" })
    }

    @Test
    fun aReceivedTextInAnotherLanguageIsTranslatedIntoItsExtraAndRow() {
        login()
        val chat = open(100021)
        im.deliver(received("100021", "Hola Tom"))
        // The translation comes later than the message, so the test waits until the row's
        // translated view is visible.
        app.await { chat.rows().firstOrNull()?.findViewById<View>(R.id.tv_translate_content)?.visibility == View.VISIBLE }
        assertEquals("Hello Tom", chat.rows().single().text(R.id.tv_translate_content))
        // The translation is also stored in the message's extra under MsgTranslate.
        assertTrue(history("100021").single().extra!!.contains("\"MsgTranslate\":\"Hello Tom\""))
    }

    @Test
    fun aReceivedVoiceIsPlayedAndTheNextUnheardOneFollows() {
        // Each voice prepares with a 1000 ms length, which sets how long the looper must run for
        // one to finish.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        login()
        val chat = open(100021)
        listOf("/v/1.m4a", "/v/2.m4a").forEach {
            im.deliver(Message.obtain("100021", Conversation.ConversationType.PRIVATE,
                io.rong.message.HQVoiceMessage.obtain(android.net.Uri.parse(it), 1)).apply { senderUserId = "100021" })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val voices = (chat.mViewDataBinding!!.recyclerview.adapter as com.brilalix.kome.message.adapter.MessageAdapter).data
        chat.rows()[0].findViewById<View>(R.id.lc_speak)!!.performClick()
        val player = com.brilalix.kome.common.manage.msg.AudioPlayManagerRong.getInstance()
        assertTrue(player.isPlaying)
        // Playing the first voice marks it listened, while the second stays unheard until reached.
        assertEquals(listOf(true, false), voices.map { it.receivedStatus.isListened })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        // After 1500 ms the first has ended and the next unheard voice has started on its own.
        assertEquals(listOf(true, true), voices.map { it.receivedStatus.isListened })
        assertTrue(player.isPlaying)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // Two seconds later the second has ended too and nothing plays.
        assertTrue(!player.isPlaying)

        im.deliver(Message.obtain("100021", Conversation.ConversationType.PRIVATE,
            io.rong.message.HQVoiceMessage.obtain(android.net.Uri.parse("/v/3.m4a"), 1)).apply { senderUserId = "100021" })
        // A voice that arrives after playback has ended is not started by itself, even once this
        // event for the friend is posted.
        com.brilalix.kome.base.utils.EventBusUtils.postEvent(com.brilalix.kome.base.utils.EventBusMessage.assembleMessage(
            "removeProcessor", com.brilalix.kome.common.bean.events.UnreadCountEvent("100021", 1)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!player.isPlaying && !voices.last().receivedStatus.isListened)
    }

    @Test
    fun theTitleBarOpensBlockAndTheVideoCallAndALevelUpShows() {
        login()
        val chat = open(100021)
        // The right side of the title bar opens BlockAppealDialog, whose third action blocks the
        // friend on the server.
        chat.mViewDataBinding!!.llcChatRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        chat.dialog("BlockAppealDialog").findViewById<android.widget.LinearLayout>(com.brilalix.kome.common.R.id.ll_actions)!!
            .getChildAt(2).performClick()
        // The block shows as blackStatus "True" on the server's first friendship.
        app.await { app.server.state().getAsJsonArray("friendships")[0].asJsonObject["blackStatus"].asString == "True" }

        app.settle()
        // The video icon opens SetVideoDialog, whose third action routes to the call screen with
        // this friend's id.
        chat.mViewDataBinding!!.ivVideoPhone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        chat.dialog("SetVideoDialog").findViewById<android.widget.LinearLayout>(com.brilalix.kome.common.R.id.ll_actions)!!
            .getChildAt(2).performClick()
        assertEquals(100021L, AppRule.routes.last { it.path == "/module_agora/PhoneCallActivity" }.extras.getLong("friendId"))

        // A userUpLevel event for this pair with level 5 changes the level label to Lv.5.
        com.brilalix.kome.base.utils.EventBusUtils.postEvent(com.brilalix.kome.base.utils.EventBusMessage.assembleMessage(
            com.brilalix.kome.common.constant.EventMessage.userUpLevel,
            com.brilalix.kome.common.bean.UserUpLevelBean("Intimate", "100020", "100021", 5, 300)))
        assertEquals("Lv.5", chat.mViewDataBinding!!.tvIntimatelevel.text.toString())
    }

    @Test
    fun invitationsFreeMessagesUnreadCountsAndFeesGoThroughTheServer() {
        login()
        im.deliver(received("100021", "Hola Tom"))
        val chat = open(100023)
        val binding = chat.mViewDataBinding!!
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals("1 free messages left", binding.editText.hint.toString())
        // The unread count of 1 comes from the message that 100021 sent before this chat with
        // 100023 opened.
        assertEquals("1", binding.tvUnreadCount.text.toString())
        assertEquals(View.VISIBLE, binding.tvUnreadCount.visibility)

        // The invitation carries a serialized gift as a CustomMessage of type Gift_Invitation;
        // sending it back from its row costs 10 diamonds.
        val rose = com.brilalix.kome.common.util.JsonUtil.serializeAsString(com.brilalix.kome.common.bean.giftListBean(1, "Rose", "", 10))
        im.deliver(Message.obtain("100023", Conversation.ConversationType.PRIVATE,
            com.brilalix.kome.common.bean.message.CustomMessage(rose, "0", "Gift_Invitation")).apply { senderUserId = "100023" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rose", chat.rows().single().text(R.id.tv_gift_name))
        chat.rows().single().findViewById<View>(R.id.tv_send)!!.performClick()
        app.await { chat.rows().size == 2 }
        assertEquals(90, app.account("100020")["diamonds"].asInt)

        // With one free message left, this send needs no fee dialog and uses that free message up.
        chat.send("free")
        app.await { chat.rows().size == 3 }
        // The third friendship, this chat's, is left with 0 free times.
        assertEquals(0, app.server.state().getAsJsonArray("friendships")[2].asJsonObject["leftFreeTimes"].asInt)
        fun sendPaid(text: String, rows: Int) {
            // Cleared before each paid send so a fresh fee dialog appears under msgFeeDialog.
            AudioConfirmDialog.fragment = null
            chat.send(text)
            // Each paid message here costs 15 diamonds.
            assertEquals("This message costs 15 diamonds. Send it?", chat.dialog("msgFeeDialog").text(com.brilalix.kome.common.R.id.tv_title))
            chat.dialog("msgFeeDialog").findViewById<View>(com.brilalix.kome.common.R.id.tv_confirm)!!.performClick()
            app.await { chat.rows().size == rows }
        }
        sendPaid("paid", 4)
        // 90 diamonds less the 15-diamond fee leaves 75.
        assertEquals(75, app.account("100020")["diamonds"].asInt)
        // Setting the balance to 10, below the 15-diamond fee, means the next message is not
        // delivered, although a row is still added.
        app.account("100020").addProperty("diamonds", 10)
        sendPaid("too dear", 5)
        // History holds only the free text and the first paid text.
        assertEquals(listOf("free", "paid"), history("100023").mapNotNull { (it.content as? TextMessage)?.content })
        app.settle()
        // The last row's video-in control opens SetVideoDialog, whose third action routes to a
        // call with this friend.
        chat.rows().last().findViewById<View>(R.id.llc_video_in)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        chat.dialog("SetVideoDialog").findViewById<android.widget.LinearLayout>(com.brilalix.kome.common.R.id.ll_actions)!!
            .getChildAt(2).performClick()
        assertEquals(100023L, AppRule.routes.last { it.path == "/module_agora/PhoneCallActivity" }.extras.getLong("friendId"))
    }
}
