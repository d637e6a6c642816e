/*
 * Checks that ApiKeyStore's preferences keep a value across store instances while the shared_prefs
 * file on disk holds neither the value nor its name in the clear. A stub AndroidKeyStore provider
 * is installed before the test, so the store has a keystore to use.
 */
package unnamed

import com.brimetec.reader.ReaderApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AndroidKeyStoreProvider
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApiKeyStoreTest {
    @Before
    fun installKeystore() = AndroidKeyStoreProvider.install()

    @Test
    fun storesAnEncryptedKeyAndReadsItBack() {
        val context = RuntimeEnvironment.getApplication()
        val keys = (context as ReaderApplication).component.preferenceStore.get() as ApiKeyStore
        // commit() writes synchronously, so the file is on disk when a new ApiKeyStore and the
        // file check read it.
        keys.prefs.edit().putString("standalone-image-api", "sk-secret-123").commit()

        val reopened = ApiKeyStore(context)
        assertEquals("sk-secret-123", reopened.prefs.getString("standalone-image-api", null))
        // single fails unless exactly one file's name starts with api_keys.
        val file = File(context.applicationInfo.dataDir, "shared_prefs").listFiles()!!.single { it.name.startsWith("api_keys") }
        val onDisk = file.readText()
        assertFalse("the key is not stored in the clear", onDisk.contains("sk-secret-123"))
        assertFalse("the key's name is not stored in the clear", onDisk.contains("standalone-image-api"))

        reopened.prefs.edit().remove("standalone-image-api").commit()
        // A third instance reads null, so the removal reached the stored file.
        assertNull(ApiKeyStore(context).prefs.getString("standalone-image-api", null))
    }
}
