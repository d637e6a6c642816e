/*
 * Each create call compares the requested class with a fixed list and builds a fresh view model
 * from the component's bindings, from ProviderFactory ids through provide, and, for route-bound
 * screens, from a SavedStateHandle made from the extras. Nothing is cached in this factory, so the
 * ViewModelProvider that calls it decides whether an instance is reused. The two speech screens
 * also build their own settings store and engine, and register the engine to be closed with the
 * view model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The view models' factory (what Hilt generates for the view-model component): builds each screen's
 * view model from the singleton [component]'s bindings (ProviderFactory cases) and, where the view
 * model reads its route's arguments, the entry's SavedStateHandle. Screens pass it to viewModel().
 */
class ViewModelFactory(private val component: AppComponentImpl) : ViewModelProvider.Factory {
    /**
     * A new ProviderFactory is built for the id on every call. The cast to T is erased, so a wrong
     * id fails only where the caller first uses the value as its concrete type.
     */
    private fun <T> provide(id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return ProviderFactory(component, id).get() as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Classes are matched by equality, so only the exact listed classes are built. A subclass
        // or an unlisted class falls to the else branch and throws IllegalArgumentException.
        val viewModel: ViewModel = when (modelClass) {
            MainViewModel::class.java -> MainViewModel()
            BookshelfViewModel::class.java -> BookshelfViewModel(provide(10), provide(18), provide(23))
            ImportPreviewViewModel::class.java -> ImportPreviewViewModel(
                extras.createSavedStateHandle(), provide(18), androidx.work.WorkManager.getInstance(component.applicationHolder.context),
            )
            ProviderTestViewModel::class.java ->
                ProviderTestViewModel(extras.createSavedStateHandle(), component.apiConfig.get() as ApiConfig, provide(32), provide(31))
            ModelEditorViewModel::class.java -> ModelEditorViewModel(component.apiConfig.get() as ApiConfig)
            BookViewModel::class.java -> BookViewModel(
                extras.createSavedStateHandle(),
                component.bookStorage.get() as BookStorage,
                provide(24),
                provide(25),
                provide(26),
                (component.database.get() as com.brimetec.reader.core.database.MoReadDatabase).getPersonaDao(),
                provide(27),
                provide(28),
            )
            PersonaViewModel::class.java -> PersonaViewModel(provide(29), provide(23), dagger.internal.DoubleCheck.lazy(component.boxStore))
            // The argument may arrive as a Long or in another form that is parsed from its text.
            // For example "42" gives 42, while a missing or non-numeric value gives 0L.
            PersonaEditorViewModel::class.java -> PersonaEditorViewModel(
                when (val raw = extras.createSavedStateHandle().get<Any>("personaId")) {
                    is Long -> raw
                    else -> raw?.toString()?.toLongOrNull() ?: 0L
                },
                provide(29),
            )
            // The one database instance supplies all three DAOs.
            DashboardViewModel::class.java -> (component.database.get() as com.brimetec.reader.core.database.MoReadDatabase).let { db ->
                DashboardViewModel(component.bookStorage.get() as BookStorage, db.getMessageDao(), db.getNoteDao(), db.getBookmarkDao())
            }
            AiProvidersViewModel::class.java -> AiProvidersViewModel(
                component.applicationHolder.context,
                component.apiConfig.get() as ApiConfig,
                provide(23),
                component.bookStorage.get() as BookStorage,
                component.indexStatusTracker.get() as IndexStatusTracker,
            )
            SearchViewModel::class.java -> SearchViewModel(extras.createSavedStateHandle(), component.bookStorage.get() as BookStorage)
            ReaderViewModel::class.java -> ReaderViewModel(
                extras.createSavedStateHandle(),
                component.bookStorage.get() as BookStorage,
                provide(23),
                (component.database.get() as com.brimetec.reader.core.database.MoReadDatabase).getPersonaDao(),
            )
            LibraryState::class.java -> LibraryState(extras.createSavedStateHandle(), provide(25))
            RequestViewModel::class.java -> RequestViewModel(
                ChatDataStore((component.database.get() as com.brimetec.reader.core.database.MoReadDatabase).getMessageDao()),
                provide(35),
                provide(36),
            )
            // A new TtsSettingsStore wraps the DataStore that the component returns. Its settings
            // flow and updates therefore go through that DataStore's data and edit calls.
            TtsSettingsViewModel::class.java -> {
                val context = component.applicationHolder.context
                @Suppress("UNCHECKED_CAST")
                val store = TtsSettingsStore(component.httpClientProvider.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>)
                // The preview speaks a sample text with the system engine; it reads no book.
                val engine = SystemSpeechEngine(context, store, component.bookStorage.get() as BookStorage, 0L)
                // addCloseable makes the view model close the engine when it is cleared. This ties
                // the engine's lifetime to the settings screen.
                TtsSettingsViewModel(context, store, component.preferenceStore.get() as ApiKeyStore, component.appComponent.get() as AppComponent, engine)
                    .apply { addCloseable(engine) }
            }
            ChatViewModel::class.java -> (component.database.get() as com.brimetec.reader.core.database.MoReadDatabase).getMessageDao().let { dao ->
                ChatViewModel(
                    provide(29), ChatHistoryRepository(dao), SessionApi(dao, component.bookStorage.get() as BookStorage), ChatDataStore(dao), provide(23),
                    SessionManager(provide(35), provide(36)), AppPrefs(component.applicationHolder.context),
                    component.indexStatusTracker.get() as IndexStatusTracker, ProgressTimelineHolder(), GlobalRagSourceHolder(),
                    ConnectionNotificationHolder(),
                )
            }
            // The reader's read-aloud: the system engine reads the route's book.
            AudioPlayerViewModel::class.java -> {
                val context = component.applicationHolder.context
                @Suppress("UNCHECKED_CAST")
                val store = TtsSettingsStore(component.httpClientProvider.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>)
                // The value is turned into text and then parsed. A Long 7 gives "7" and then 7,
                // but a missing bookId gives "null", which throws NumberFormatException. The route
                // must therefore always carry a numeric bookId.
                val bookId = extras.createSavedStateHandle().get<Any>("bookId").toString().toLong()
                val engine = SystemSpeechEngine(context, store, component.bookStorage.get() as BookStorage, bookId)
                // The same engine fills two constructor parameters. It is registered once with
                // addCloseable, so it is closed once when the view model is cleared.
                AudioPlayerViewModel(context, store, provide(37), engine, engine).apply { addCloseable(engine) }
            }
            ImageGenViewModel::class.java -> ImageGenViewModel(
                component.applicationHolder.context,
                @Suppress("UNCHECKED_CAST")
                ImageSettingsStore(component.httpClientProvider.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>),
                component.preferenceStore.get() as ApiKeyStore,
                component.embeddingModel.get() as EmbeddingModel,
            )
            else -> throw IllegalArgumentException("No view model binding for ${modelClass.name}")
        }
        // Only the branch whose class equals modelClass can produce viewModel, so the unchecked
        // cast matches the requested type.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
