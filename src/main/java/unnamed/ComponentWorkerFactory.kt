package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import io.objectbox.BoxStore

/**
 * The app's WorkerFactory (what Hilt's worker factory does): builds the workers whose
 * dependencies come from the component; for any other worker it returns null, so WorkManager
 * builds it by its (Context, WorkerParameters) constructor.
 */
class ComponentWorkerFactory(private val component: AppComponentImpl) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        when (workerClassName) {
            BookIndexWorker::class.java.name -> BookIndexWorker(
                appContext,
                workerParameters,
                ProviderFactory(component, 14).get() as EmbeddingIndexWorker,
                component.bookStorage.get() as BookStorage,
                component.indexStatusTracker.get() as IndexStatusTracker,
                component.boxStore.get() as BoxStore,
            )
            else -> null
        }
}
