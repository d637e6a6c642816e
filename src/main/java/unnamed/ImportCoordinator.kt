/*
 * Holds a context, book storage, a chat API, a resource loader and the app component; it declares
 * no members.
 */
package unnamed

import android.content.Context

internal class ImportCoordinator(
    private val context: Context,
    private val bookStorage: BookStorage,
    private val chatApi: ChatApi,
    private val resourceLoader: ResourceLoader,
    private val appComponent: AppComponent,
)
