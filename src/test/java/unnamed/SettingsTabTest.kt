package unnamed

import android.os.Looper
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import com.brimetec.reader.core.datastore.ShelfLayout
import java.time.Duration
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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity) { "设置" in it }
        LaunchApp.click(activity, "设置")
        val screen = settle(activity) { "外观" in it && "列表" in it }
        assertTrue("the settings sections: $screen", screen.containsAll(listOf("服务商", "模型分配", "外观", "应用", "关于", "网格", "列表")))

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
