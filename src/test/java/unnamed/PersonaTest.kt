/*
 * Drives MainActivity from its settings tab to the persona list and tests the persona editor
 * through Compose semantics nodes. Each result is checked against rows read back through
 * PersonaRepository's DAO. PersonaTestBase holds the shared steps: personaList opens the list,
 * click and type act on labelled nodes, settle waits for screen texts, and personas reads every
 * stored persona. The three subclasses cover create, edit and delete; the save checks on an empty
 * name and then an empty description; and a character card import with its lore entry, example
 * dialogue and a tool chip.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.AndroidKeyStoreProvider
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J24: the persona editor (from MainActivity's settings tab), its checks and a card import. One class
 * a test: MainActivity does not start again in a JVM whose app database a test has closed.
 */
@RunWith(RobolectricTestRunner::class)
abstract class PersonaTestBase {
    protected val component = (RuntimeEnvironment.getApplication() as ReaderApplication).component
    protected val repository = ProviderFactory(component, 29).get() as PersonaRepository

    @After
    fun close() = (component.database.get() as MoReadDatabase).close()

    /**
     * Reads the stored personas by blocking on the DAO's database, so the assertions see exactly
     * what a save wrote.
     */
    protected fun personas(): List<Persona> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        androidx.room.util.performSuspending(repository.dao.database, true, false, ActionDispatcher(6) as (androidx.sqlite.SQLiteConnection) -> List<Persona>)
    }

    /**
     * Passes only the predicate, by name, and returns the screen texts, which callers test with
     * contains.
     */
    protected fun settle(activity: MainActivity, done: (List<String>) -> Boolean) = LaunchApp.settle(activity, done = done)

    /** Clicks the clickable node whose own or children's text or description is [label]. */
    protected fun click(activity: MainActivity, label: String) = LaunchApp.click(activity, label, descriptions = true)

    /** Types [text] into the text field labelled [label]. */
    protected fun type(activity: MainActivity, label: String, text: String) {
        // A field matches when its own text, or a direct child's text, equals the label exactly;
        // if several fields match, the first one wins.
        val field = LaunchApp.nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + n.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() })
                .any { it.text == label } }
        // SetText does not wait for recomposition, so callers settle before they check or save.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** MainActivity's settings tab, then its 角色 row: the persona list. */
    protected fun personaList(): MainActivity {
        // The settings tab reads the providers' keys (ApiKeyStore on the device's key store).
        AndroidKeyStoreProvider.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each label is waited for before it is clicked, because the next screen composes only as
        // the looper runs.
        settle(activity) { "\u8bbe\u7f6e" in it }
        click(activity, "\u8bbe\u7f6e")
        settle(activity) { "角色" in it }
        click(activity, "角色")
        settle(activity) { "新建角色" in it }
        return activity
    }
}

class PersonaEditorTest : PersonaTestBase() {
    @Test
    fun editorSavesANewPersonaAndEditsIt() {
        val activity = personaList()
        // The count line reads "0 位角色" before any persona is made, which the single() calls below
        // rely on.
        assertTrue(settle(activity) { "新建角色" in it }.contains("0 位角色"))
        click(activity, "新建角色")
        // The header (VoiceSettingsRenderer case 7): the built-in avatar, name, subtitle and the roleplay choice.
        assertTrue(settle(activity) { "名称" in it }.contains("内置模板"))
        type(activity, "名称", "林黛玉")
        type(activity, "副标题（如「共情写作者 · 情绪共读」）", "潇湘妃子")
        // Turning on the roleplay choice here is what the saved isRoleplay of true checks.
        click(activity, "角色扮演")
        type(activity, "人设描述（身份、世界观、性格）", "潇湘馆主人")
        type(activity, "开场白", "你来了。")
        // Waits until the typed values show, so save reads the new field contents.
        settle(activity) { "林黛玉" in it && "潇湘妃子" in it }
        click(activity, "保存")
        val list = settle(activity) { "1 位角色" in it }
        assertTrue(list.toString(), "林黛玉" in list)
        val saved = personas().single()
        assertEquals(listOf("林黛玉", "潇湘妃子", "潇湘馆主人", "你来了。", true), listOf(saved.name, saved.subtitle, saved.personality, saved.greeting, saved.isRoleplay))

        // Edit: the row opens persona/{id} with the stored fields.
        click(activity, "林黛玉")
        assertTrue(settle(activity) { "编辑角色" in it && "潇湘馆主人" in it }.contains("你来了。"))
        type(activity, "名称", "黛玉")
        settle(activity) { "黛玉" in it }
        click(activity, "保存")
        assertTrue(settle(activity) { "1 位角色" in it }.contains("黛玉"))
        val edited = personas().single()
        // The same id shows that the edit updated the existing row; the unchanged personality
        // shows that the other fields were kept.
        assertEquals(listOf(saved.id, "黛玉", "潇湘馆主人"), listOf(edited.id, edited.name, edited.personality))

        // Delete: the row's 删除, then the warning dialog's (its own window).
        click(activity, "删除")
        // Idling the main looper lets the warning dialog's window appear before every window's
        // nodes are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's button is taken as the last clickable node labelled 删除 across all windows,
        // not the row's button.
        LaunchApp.windowNodes()
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null && "删除" in LaunchApp.texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(settle(activity) { "0 位角色" in it }.contains("0 位角色"))
        assertTrue(personas().isEmpty())
    }
}

/**
 * An empty form shows the name error first, a name alone then shows the description error, and
 * neither save stores a row.
 */
class PersonaChecksTest : PersonaTestBase() {
    @Test
    fun saveChecksTheNameThenTheDescription() {
        val activity = personaList()
        click(activity, "新建角色")
        settle(activity) { "名称" in it }
        click(activity, "保存")
        settle(activity) { "角色名称不能为空" in it }
        type(activity, "名称", "黛玉")
        settle(activity) { "黛玉" in it }
        click(activity, "保存")
        settle(activity) { "人设描述不能为空" in it }
        assertTrue(personas().isEmpty())
    }

}

class PersonaCardImportTest : PersonaTestBase() {
    @Test
    fun importsACharacterCard() {
        val app = RuntimeEnvironment.getApplication()
        // A v2 card whose lore entry is keyed "rabbit" and whose example dialogue uses the
        // <START>, {{user}} and {{char}} markers.
        val card = File(app.cacheDir, "card.json")
        card.writeText(
            """{"spec":"chara_card_v2","data":{"name":"Alice","description":"A curious girl.","personality":"Brave",
            "first_mes":"Hello!","mes_example":"<START>\n{{user}}: Who are you?\n{{char}}: I am Alice.",
            "character_book":{"entries":[{"keys":["rabbit"],"content":"The White Rabbit is late.","enabled":true,"constant":false}]}}}"""
        )
        val activity = personaList()
        // The picker's answer: a file that is no card, then the card file.
        fun import(file: File) {
            click(activity, "导入 SillyTavern 角色卡")
            // The import click starts a picker for a result; the shadow takes that intent and
            // answers RESULT_OK with the file's URI.
            val picked = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        import(File(app.cacheDir, "bad.json").apply { writeText("{\"spec\": [") })
        assertTrue(settle(activity) { "导入失败，请检查文件" in it }.contains("0 位角色"))
        import(card)
        assertTrue(settle(activity) { "1 位角色" in it }.contains("Alice"))
        val persona = personas().single()
        // The card's description and personality are joined by a blank line into the persona's
        // personality.
        assertEquals(listOf("Alice", "A curious girl.\n\nBrave", "Hello!"), listOf(persona.name, persona.personality, persona.greeting))
        // The example becomes a single user and character pair, with the markers and name prefixes
        // removed.
        assertEquals(listOf(TextPairEntry("Who are you?", "I am Alice.")), PersonaMapper.exampleDialogue(persona))
        val lore = PersonaMapper.tagText(persona).single()
        // The lore entry keeps its content, its keys and constant set to false.
        assertEquals(listOf("The White Rabbit is late.", false, listOf("rabbit")), listOf(lore.content, lore.constant, lore.keys))

        // The editor: the world book's entry card is folded (its summary) until its row is clicked.
        click(activity, "Alice")
        settle(activity) { "世界书" in it }
        click(activity, "世界书")
        val folded = settle(activity) { "条目 1" in it }
        // While folded, the entry card shows its summary (keywords, enabled, content) but not the
        // 设定内容 field.
        assertTrue(folded.toString(), folded.containsAll(listOf("关键词：rabbit", "启用", "The White Rabbit is late.")) && "设定内容" !in folded)
        click(activity, "展开条目")
        assertTrue(settle(activity) { "设定内容" in it }.containsAll(listOf("条目名（可选）", "关键词触发")))
        click(activity, "收起条目")
        assertTrue("设定内容" !in settle(activity) { "设定内容" !in it })
        // An allowed tool switched on its chip is saved with the persona.
        val tools = PersonaMapper.traitList(persona).toSet()
        click(activity, "检索书中原文")
        settle(activity) { true }
        click(activity, "保存")
        settle(activity) { "1 位角色" in it }
        // The search_book chip toggles, so it is removed if it was already allowed and added if it
        // was not.
        assertEquals(if ("search_book" in tools) tools - "search_book" else tools + "search_book", PersonaMapper.traitList(personas().single()).toSet())
    }
}
