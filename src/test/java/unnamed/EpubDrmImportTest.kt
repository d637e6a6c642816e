/*
 * Builds an EPUB whose META-INF/encryption.xml encrypts its only chapter with a key fetched from
 * license.lcpl, runs the shelf's import on it through ChapterCoroutine, and expects the generic
 * import error. It also checks that the copy made in the books directory is removed, so a refused
 * file leaves nothing behind.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewmodel.CreationExtras
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1: an EPUB whose encryption.xml points at an LCP license key is refused (LicenseUnlocker tags it LCP-protected). */
@RunWith(RobolectricTestRunner::class)
class EpubDrmImportTest {
    private val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val viewModel = ViewModelFactory(app.component).create(BookshelfViewModel::class.java, CreationExtras.Empty)

    @After
    fun close() = (app.component.database.get() as MoReadDatabase).close()

    @Test
    fun aDrmProtectedEpubGivesTheImportError() = runBlocking {
        val file = File(app.cacheDir, "locked.epub")
        StandInWork.writeEpub(file) {
            put("META-INF/encryption.xml", """<encryption xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
                <EncryptedData xmlns="http://www.w3.org/2001/04/xmlenc#"><EncryptionMethod Algorithm="http://www.w3.org/2001/04/xmlenc#aes256-cbc"/>
                <KeyInfo xmlns="http://www.w3.org/2000/09/xmldsig#"><RetrievalMethod URI="license.lcpl#/encryption/content_key"/></KeyInfo>
                <CipherData><CipherReference URI="one.xhtml"/></CipherData></EncryptedData></encryption>""")
            put("content.opf", """<package xmlns="http://www.idpf.org/2007/opf" version="3.0"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Locked</dc:title></metadata>
                <manifest><item id="c1" href="one.xhtml" media-type="application/xhtml+xml"/></manifest><spine><itemref idref="c1"/></spine></package>""")
            put("one.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>Ciphertext stands here.</p></body></html>")
        }
        // Started UNDISPATCHED so the collector is subscribed before the import runs; an event
        // emitted earlier would be missed if effects does not replay it.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.effects.first() }
        // Runs the import inside this runBlocking scope with a file Uri, as the shelf passes it.
        ChapterCoroutine(viewModel, Uri.fromFile(file), null, 5).invoke(this)
        assertEquals(ErrorEvent("导入失败，请检查文件"), event.await())
        // orEmpty covers the case where the books directory was never created.
        assertEquals("the copy is deleted", listOf<File>(), File(app.filesDir, "books").listFiles().orEmpty().toList())
    }
}
