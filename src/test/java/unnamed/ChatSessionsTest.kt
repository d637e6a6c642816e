package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J22 sessions: the first message titles the conversation, a rename (a blank one is not saved), a new
 * conversation, the earlier one opened from 会话历史, 清空, and 删除 from the list.
 */
class ChatSessionsTest : ChatTestBase() {
    /** Clicks the button described [description] (in the row showing [rowText], when given). */
    private fun press(activity: MainActivity, description: String, rowText: String? = null) {
        fun described(n: SemanticsNode): Boolean =
            description in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || n.children.any(::described)
        var node: SemanticsNode? = null
        settle(activity) {
            node = LaunchApp.nodes(activity).lastOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && described(n) && (rowText == null || rowText in LaunchApp.texts(n.parent!!))
            }
            node != null
        }
        assertTrue("no \"$description\" in ${LaunchApp.screenTexts(activity)}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the title, types [title] into its field and presses 保存. */
    private fun rename(activity: MainActivity, current: String, title: String) {
        click(activity, current)
        settle(activity) { LaunchApp.nodes(activity).count { n -> n.config.getOrNull(SemanticsActions.SetText) != null } == 2 }
        LaunchApp.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(title))
        settle(activity) { title in it }
        press(activity, "保存")
    }

    @Test
    fun j22_sessionsAreTitledRenamedOpenedClearedAndDeleted() {
        val activity = openChat()
        send(activity, "你好  黛玉\n今天读什么")
        var texts = settle(activity) { "你好 黛玉 今天读什么" in it && it.any { t -> t.startsWith("Echo: ") } }
        assertTrue("the first message titles the conversation: $texts", "你好 黛玉 今天读什么" in texts)

        rename(activity, "你好 黛玉 今天读什么", "   ")
        LaunchApp.settle(activity, 1000) { false }
        assertTrue("a blank title is not saved", "你好 黛玉 今天读什么" in LaunchApp.screenTexts(activity))
        rename(activity, "你好 黛玉 今天读什么", "读书会")
        settle(activity) { "读书会" in it && "你好 黛玉 今天读什么" !in it }

        press(activity, "新会话")
        texts = settle(activity) { "新会话" in it && "你好，我是黛玉。" in it && "你好  黛玉\n今天读什么" !in it }
        assertTrue("a new conversation: $texts", "新会话" in texts && "你好，我是黛玉。" in texts)

        press(activity, "会话历史")
        settle(activity) { "读书会" in it }
        click(activity, "读书会")
        texts = settle(activity) { "你好  黛玉\n今天读什么" in it }
        assertTrue("the earlier conversation is open: $texts", "读书会" in texts && "你好  黛玉\n今天读什么" in texts)

        press(activity, "清空")
        texts = settle(activity) { t -> t.none { it.startsWith("Echo: ") || it == "你好  黛玉\n今天读什么" } }
        assertTrue("its messages are cleared, the title stays: $texts", "读书会" in texts && texts.none { it.startsWith("Echo: ") })

        press(activity, "会话历史")
        settle(activity) { "读书会" in it && "新会话" in it }
        press(activity, "删除", "读书会")
        texts = settle(activity) { "读书会" !in it && "黛玉" in it }
        assertFalse("deleted: $texts", "读书会" in texts)
        assertTrue("the other conversation stays in the list: $texts", "新会话" in texts)
    }
}
