package unnamed

import androidx.datastore.preferences.core.Preferences
import com.brimetec.reader.core.datastore.ShelfLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Preferences of [upstream] to one stored value, chosen by [kind]: 0 the bookshelf's
 * layout (GRID when unset), 1 the active persona's id (null when none), 2 whether suggested replies are offered (on when unset).
 */
class EntityStatement<T>(
    private val upstream: Flow<Preferences>,
    private val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { prefs ->
            val value: Any? = when (kind) {
                0 -> enumByName(prefs[SettingsKeys.SHELF_LAYOUT], ShelfLayout.GRID)
                2 -> prefs[SettingsKeys.SUGGESTION_REPLIES] ?: true
                else -> prefs[SettingsKeys.ACTIVE_PERSONA_ID]
            }
            @Suppress("UNCHECKED_CAST")
            collector.emit(value as T)
        }
    }
}
