package unnamed

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.brimetec.reader.ReaderApplication
import kotlinx.coroutines.flow.first
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.Shadows.shadowOf

/** Shared steps of the tests: WorkManager's test helper over the app's configuration, the stand-in's models, EPUB files. */
object StandInWork {
    /** WorkManager for tests, built on the app's configuration (its WorkerFactory), run synchronously. */
    fun initWorkManager(app: ReaderApplication) = WorkManagerTestInitHelper.initializeTestWorkManager(
        app, app.workManagerConfiguration, WorkManagerTestInitHelper.ExecutorsMode.LEGACY_OVERRIDE_WITH_SYNCHRONOUS_EXECUTORS,
    )

    /** A provider at [baseUrl] with [key], its models assigned to [roles] (the stand-in's names); returns the provider. */
    suspend fun configure(repository: ApiConfig, baseUrl: String, key: String, vararg roles: EmbeddingTaskType): AiProviderEntity {
        val provider = AiProviderEntity(0L, "Stand-in", baseUrl, "provider-key-1", ModelKind.CHAT, "{}", ModelName.OPENAI.name, ApiAdapter.CUSTOM, System.currentTimeMillis())
        val id = repository.saveProvider(provider, key)
        val names = mapOf(EmbeddingTaskType.CHAT to "echo-chat", EmbeddingTaskType.EMBEDDING to "hash-embedding",
            EmbeddingTaskType.IMAGE to "gradient-image", EmbeddingTaskType.TTS to "tone-speech")
        repository.addModels(id, roles.map { AiModelDraft(0, names.getValue(it), AiModelType.valueOf(it.name), "OPENAI", "", "{}") })
        val models = repository.providerDao.observeModels().first()
        for (role in roles) repository.assignModel(role, models.single { it.modelName == names.getValue(role) }.id)
        return repository.getProvider(id)!!
    }

    /** The unique work [name]'s last state once it finished (the main looper is run meanwhile). */
    fun awaitFinished(app: ReaderApplication, name: String): WorkInfo {
        repeat(300) {
            val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().lastOrNull()
            if (info != null && info.state.isFinished) return info
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        error("$name did not finish")
    }

    /** Writes an EPUB to [file]: its mimetype, META-INF/container.xml naming [opf] as the package, then what [entries] puts. */
    fun writeEpub(file: File, opf: String = "content.opf", entries: EpubEntries.() -> Unit): File {
        ZipOutputStream(file.outputStream()).use { zip ->
            EpubEntries(zip).apply {
                put("mimetype", "application/epub+zip")
                put("META-INF/container.xml", """<?xml version="1.0"?><container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
                    <rootfiles><rootfile full-path="$opf" media-type="application/oebps-package+xml"/></rootfiles></container>""")
                entries()
            }
        }
        return file
    }

    class EpubEntries(private val zip: ZipOutputStream) {
        fun put(path: String, bytes: ByteArray) { zip.putNextEntry(ZipEntry(path)); zip.write(bytes); zip.closeEntry() }
        fun put(path: String, text: String) = put(path, text.toByteArray())
    }
}
