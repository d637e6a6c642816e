package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * A settings repository on the app's preferences DataStore, ProviderFactory case 8. Only the model
 * gateway ([EmbeddingModel]) is built with it; no file in the tree reads a member of it.
 */
class ChatMessageSource(private val dataStore: DataStore<Preferences>)
