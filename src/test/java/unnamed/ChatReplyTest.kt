package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import kotlinx.coroutines.runBlocking
import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The last clickable node whose icon is described as [description], if shown. */
private fun iconNode(activity: MainActivity, description: String): SemanticsNode? {
    fun described(n: SemanticsNode): Boolean =
        description in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || n.children.any(::described)
    return LaunchApp.nodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && described(it) }
}

/** As settle, with time for a loaded machine. */
private fun await(activity: MainActivity, done: (List<String>) -> Boolean) = LaunchApp.settle(activity, 60000, done)

/** Clicks the icon described as [description] once it shows. */
private fun clickIcon(activity: MainActivity, description: String) {
    var node: SemanticsNode? = null
    await(activity) { node = iconNode(activity, description); node != null }
    assertTrue("no \"$description\" on ${LaunchApp.screenTexts(activity)}", node != null)
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** J22: regenerate, edit and resend, a suggestion, and 停止生成, in one conversation of the book's chat. */
class ChatReplyTest : ChatTestBase() {
    private fun messages() = runBlocking { database.getMessageDao().loadMessages(1).filter { it.role != "system" } }

    @Test
    fun j22_regenerateEditAndResendAndStop() {
        val activity = openChat()
        send(activity, "hello")
        await(activity) { messages().last().content == "Echo: hello" }
        val first = messages().last()

        // 重新生成: the reply is dropped and asked for again; one reply, a new row.
        val asked = services.requests.size
        clickIcon(activity, "重新生成")
        await(activity) { services.requests.size > asked && messages().last().let { it.role == "assistant" && it.id != first.id } }
        var texts = await(activity) { t -> t.count { it == "Echo: hello" } == 1 }
        assertEquals(listOf("user" to "hello", "assistant" to "Echo: hello"), messages().drop(1).map { it.role to it.content })
        assertTrue("a new reply row", messages().last().id != first.id)
        assertEquals(texts.toString(), 1, texts.count { it == "Echo: hello" })

        // Edit and resend: a tap on the question, 编辑 opens it in the editor; 保存 stores it edited
        // and the reply to the old text gives way to one to the new text.
        await(activity) { iconNode(activity, "停止") == null }
        ReaderGestures.tapText(activity, "hello")
        click(activity, "编辑")
        fun fields() = LaunchApp.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        await(activity) { fields().size == 2 }
        fields().first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hello again"))
        await(activity) { "hello again" in it }
        click(activity, "保存")
        texts = await(activity) { "Echo: hello again" in it && "Echo: hello" !in it }
        assertTrue(texts.toString(), "Echo: hello again" in texts && "已编辑" in texts && "Echo: hello" !in texts)
        assertEquals(listOf("hello again", "Echo: hello again"), messages().drop(1).map { it.content })


        // Suggested replies: after a reply the model's suggestions show as chips; a tap sends one.
        val ask = "Echo: 请替我写出"
        texts = await(activity) { t -> t.any { it.startsWith(ask) } }
        val chip = texts.first { it.startsWith(ask) }
        click(activity, chip)
        await(activity) { messages().any { it.role == "user" && it.content == chip } }
        texts = await(activity) { "Echo: $chip" in it }
        assertTrue(texts.toString(), "Echo: $chip" in texts)
        await(activity) { iconNode(activity, "停止") == null }

        // 停止生成 while a slow reply streams: what came so far is kept as the reply.
        services.streamBytesPerTick = 200
        send(activity, "tell me a long story about the two chapters of this book")
        await(activity) { t -> t.any { it.startsWith("Echo: tell") } }
        clickIcon(activity, "停止生成")
        texts = await(activity) { messages().last().role == "assistant" && messages().last().content.startsWith("Echo: tell") }
        val kept = messages().last().content
        assertTrue("a part of the reply is kept: $kept", kept.length < "Echo: tell me a long story about the two chapters of this book".length)
        texts = await(activity) { t -> kept in t && t.none { it.length > kept.length && it.startsWith(kept) } }
        assertTrue(texts.toString(), kept in texts)
    }
}

/** J22: an image and a text file attached to a message are imported with it and reach the model. */
class ChatAttachmentTest : ChatTestBase() {
    @Test
    fun j22_attachmentsReachTheReply() {
        LaunchApp.cancelInfiniteAnimations()
        val activity = openChat()
        val image = File(app.cacheDir, "dot.png").apply {
            outputStream().use { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val notes = File(app.cacheDir, "notes.txt").apply { writeText("The secret word is plum.") }
        for ((file, kind) in listOf(image to "图片", notes to "文本文件")) {
            clickIcon(activity, "添加附件")
            tap(activity, kind)
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            await(activity) { file.name in it }
        }
        send(activity, "what is the secret?")
        val reply = "Echo: [image 3x2]\n【附件 notes.txt】\nThe secret word is plum.\n\nwhat is the secret?"
        val texts = await(activity) { reply in it }
        assertTrue(texts.toString(), reply in texts && "notes.txt" in texts && iconNode(activity, "图片附件") != null)
        val stored = Attachment.parseList(runBlocking { database.getMessageDao().loadMessages(1) }.last { it.role == "user" }.attachmentsJson)
        assertEquals(listOf("image", "text_file"), stored.map { it.type })
        assertEquals("The secret word is plum.", File(app.filesDir, stored[1].path).readText())
    }
}
