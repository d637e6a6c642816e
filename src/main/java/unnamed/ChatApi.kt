package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * A settings repository on the app's preferences DataStore, ProviderFactory case 6. The model gateway
 * ([EmbeddingModel]) and case 41 are built with it; no file in the tree reads a member of it.
 */
class ChatApi(private val dataStore: DataStore<Preferences>)
