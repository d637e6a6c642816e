/*
 * Starts MainActivity under Robolectric and reads its screen through LaunchApp's semantics
 * helpers. One test launches it plainly and expects the shelf's header and tabs; the other opens
 * it with an ACTION_VIEW intent for an EPUB file, which must be imported and shown.
 * LaunchApp.settle runs the main looper until the expected texts appear or five seconds pass, and
 * each test asserts on what it last read.
 */
package com.brimetec.reader

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StandInWork

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheShelfWithTheTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is ReaderApplication)
        // setup() takes the activity through create, start and resume; idling the looper then runs
        // the work posted during start-up.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertFalse(activity.isFinishing)
        // The shelf's header (the app's name) above the three tabs.
        assertEquals(listOf("Reader", "Bookshelf", "\u7edf\u8ba1", "\u8bbe\u7f6e"), LaunchApp.settle(activity) { it.size >= 4 })
    }

    @Test
    fun importsTheFileItIsOpenedWith() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "emma.epub")
        // The file is written before the activity is built, so it exists when the intent's URI is
        // read.
        StandInWork.writeEpub(file) {
            put("content.opf", """<package xmlns="http://www.idpf.org/2007/opf" version="3.0">
                <metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Emma</dc:title><dc:creator>Jane Austen</dc:creator></metadata>
                <manifest><item id="c1" href="one.xhtml" media-type="application/xhtml+xml"/></manifest>
                <spine><itemref idref="c1"/></spine></package>""")
            put("one.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>Emma Woodhouse, handsome, clever, and rich.</p></body></html>")
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(file))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The file is imported and the new book is shown.
        val texts = LaunchApp.settle(activity) { "Emma" in it }
        // The message carries the texts settle last read, so a timeout shows what the screen held.
        assertTrue("the imported book is on screen: $texts", "Emma" in texts)
    }
}
