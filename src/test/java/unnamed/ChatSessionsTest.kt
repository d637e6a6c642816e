/*
 * Drives one companion-chat conversation through its whole life using only the UI. It relies on
 * openChat, send, tap and settle from ChatTestBase. The history list, the rename dialog and the
 * delete confirmation each open in their own window, so dialogShows looks only at window roots
 * other than the activity's decor view. The steps build on each other: the first message sets the
 * title, that title is renamed, and after a new conversation is made the renamed one is reopened
 * and then deleted.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J22 sessions: the first message titles the conversation, 清空 takes its messages and suggestions,
 * then from 会话历史's dialog a rename (a blank title can't be saved), a new conversation, the earlier
 * one opened, and 删除 with its confirmation.
 */
class ChatSessionsTest : ChatTestBase() {
    /** Every window's nodes (the dialogs have their own). */
    private fun nodes() = LaunchApp.windowNodes()

    /** Whether a dialog (a window other than [activity]'s) shows [text]. */
    private fun dialogShows(activity: MainActivity, text: String) =
        LaunchApp.windowRoots().filter { it !== activity.window.decorView }.flatMap { LaunchApp.nodes(it) }.any { text in LaunchApp.texts(it) }

    @Test
    fun j22_sessionsAreTitledClearedRenamedOpenedAndDeleted() {
        LaunchApp.cancelInfiniteAnimations()
        val activity = openChat()
        // The text holds a double space and a newline. The title expected below, "你好 黛玉 今天读什么",
        // shows each whitespace run turned into one space.
        send(activity, "你好  黛玉\n今天读什么")
        // Also waits for the suggestion reply, so the answer is complete before 清空.
        var texts = settle(activity) { t -> "你好 黛玉 今天读什么" in t && t.any { it.startsWith("Echo: 请替我写出") } }
        assertTrue("the first message titles the conversation: $texts", "你好 黛玉 今天读什么" in texts)

        tap(activity, "清空")
        // The message is matched by its raw text, double space and newline included, so the title,
        // which differs from it, may stay.
        texts = settle(activity) { t -> t.none { it.startsWith("Echo: ") || it == "你好  黛玉\n今天读什么" } }
        assertTrue("its messages and suggestions are cleared, the title stays: $texts", "你好 黛玉 今天读什么" in texts && texts.none { it.startsWith("Echo: ") })

        tap(activity, "会话历史")
        // The 重命名 click is limited to the row whose parent shows the current title.
        tap(activity, "重命名", "你好 黛玉 今天读什么")
        settle(activity) { dialogShows(activity, "重命名会话") }
        fun field() = nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("   "))
        // A title of spaces only leaves 保存 disabled.
        settle(activity) { nodes().any { n -> "保存" in LaunchApp.texts(n) && n.config.getOrNull(SemanticsProperties.Disabled) != null } }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("读书会"))
        tap(activity, "保存")
        settle(activity) { "读书会" in it && "你好 黛玉 今天读什么" !in it }

        tap(activity, "新会话")
        texts = settle(activity) { "新会话" in it && "你好，我是黛玉。" in it }
        assertTrue("a new conversation: $texts", "新会话" in texts && "读书会" !in texts)

        tap(activity, "会话历史")
        tap(activity, "读书会")
        // The greeting is absent because 清空 removed every earlier message of this conversation.
        texts = settle(activity) { "读书会" in it && "你好，我是黛玉。" !in it }
        assertTrue("the earlier conversation is open: $texts", "读书会" in texts)

        tap(activity, "会话历史")
        tap(activity, "删除", "读书会")
        settle(activity) { dialogShows(activity, "删除会话？") }
        tap(activity, "删除")
        // The history is opened again to check the list after the delete.
        tap(activity, "会话历史")
        settle(activity) { !dialogShows(activity, "读书会") && dialogShows(activity, "新会话") }
        assertFalse("deleted", dialogShows(activity, "读书会"))
        assertTrue("the other conversation stays in the list", dialogShows(activity, "新会话"))
    }
}
