package unnamed

import com.brimetec.reader.core.database.MoReadDatabase
import io.objectbox.BoxStore

class BookImporter(
    private val database: MoReadDatabase,
    private val apiClient: MessageDao,
    private val boxStoreProvider: dagger.Lazy<BoxStore>,
    private val attachmentStorageProvider: dagger.Lazy<AttachmentStorage>,
)
