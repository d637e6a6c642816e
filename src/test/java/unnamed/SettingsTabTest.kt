package unnamed

import android.os.Looper
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import com.brimetec.reader.core.datastore.ShelfLayout
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/** J30: the settings tab from MainActivity; the shelf layout chosen there is stored. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private val component = (RuntimeEnvironment.getApplication() as ReaderApplication).component

    // The settings' provider repository (ApiConfig) keeps the API keys with Tink in the Android keystore.
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @After
    fun close() = (component.database.get() as MoReadDatabase).close()

    private fun settle(activity: MainActivity, done: (List<String>) -> Boolean) = LaunchApp.settle(activity, done = done)

    @Test
    fun j30_changesTheShelfLayoutOnTheSettingsTab() {
        // An embedding model on the AI stand-in, and a book whose text is stored but not yet indexed.
        val services = AiServices()
        runBlocking { StandInWork.configure(component.apiConfig.get() as ApiConfig, services.start(), "sk-good", EmbeddingTaskType.EMBEDDING) }
        val database = component.database.get() as MoReadDatabase
        thread { database.runInTransaction { database.openHelper.writableDatabase.execSQL(
            "INSERT INTO books (id, title, author, epubPath, sourceType, importedAt, totalChapters, lastReadChapterIndex, lastReadCharOffset, " +
                "lastReadAt, textVersion, tags, metadataEdited) VALUES (1, 'Walden', 'A', '/books/walden.epub', 'EPUB', 1, 1, 0, 0, 0, 2, '', 0)") } }.join()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity) { "设置" in it }
        LaunchApp.click(activity, "设置")
        val screen = settle(activity) { "外观" in it && "列表" in it && "全文索引等待中" in it }
        services.shutdown()
        assertTrue("the settings sections: $screen", screen.containsAll(listOf("服务商", "模型分配", "外观", "应用", "关于", "网格", "列表")))
        // The index section: the book waits for its index (IndexStatusBuilder), the library is not ready.
        assertTrue(screen.toString(), "全文索引等待中" in screen && screen.none { "已就绪" in it })

        LaunchApp.click(activity, "列表")
        val store = ProviderFactory(component, 23).get() as SettingsStore
        var stored = ShelfLayout.GRID
        val until = System.currentTimeMillis() + 5000
        while (stored != ShelfLayout.LIST && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            stored = runBlocking { store.layoutMode.first() }
        }
        assertEquals(ShelfLayout.LIST, stored)
    }
}
