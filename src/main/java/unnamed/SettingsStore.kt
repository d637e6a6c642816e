/*
 * Wraps a Preferences DataStore. Four flows read source.data through EntityAdapter or
 * EntityStatement, and each suspend setter writes through one source.edit call. A setter either
 * calls a MutablePreferences extension in a lambda or passes a prebuilt block object that carries
 * the value and a number. Only readLong returns something: the value left in a Ref that its block
 * can change. Each call suspends until its edit finishes, so the change is stored once the setter
 * returns.
 */
package unnamed

import com.brimetec.reader.core.datastore.ReaderFont
import com.brimetec.reader.core.datastore.ReaderTheme
import com.brimetec.reader.core.datastore.PageTurnAnimation
import com.brimetec.reader.core.datastore.ShelfLayout
import com.brimetec.reader.core.datastore.CustomReaderTheme
import com.brimetec.reader.ui.theme.ThemeMode
import com.brimetec.reader.ui.theme.AccentPreset
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

class SettingsStore(val source: DataStore<Preferences>) {

    /**
     * Both adapters read the same source.data and receive this store; only the last argument, 0 or
     * 1, differs.
     */
    val settings: Flow<ReaderPreferences> = EntityAdapter(source.data, this, 0)
    val derivedSettings: Flow<AppearanceSettings> = EntityAdapter(source.data, this, 1)
    /**
     * EntityStatement does not receive the store: 0 yields the shelf layout and 1 the nullable
     * persona id.
     */
    val layoutMode: Flow<ShelfLayout> = EntityStatement(source.data, 0)
    val activePersona: Flow<Long?> = EntityStatement(source.data, 1)

    /**
     * Like the other setters, runs one call inside source.edit and discards its return value.
     */
    suspend fun delay(row: Long) {
        source.edit { it.removeCustomTheme(row) }
    }

    suspend fun schedule(row: Long) {
        source.edit { it.selectCustomTheme(row) }
    }

    // Starts from the selection's id and returns the value set inside the block
    suspend fun readLong(type: CustomReaderTheme): Long {
        // If the block never writes the ref, the caller gets type.id back unchanged.
        val id = Ref.LongRef()
        id.element = type.id
        // id is read after edit returns, so the id the edit chose appears only if the block has run
        // by then.
        source.edit(SuspendTaskRunner(id, type, null, 16) as suspend (MutablePreferences) -> Unit)
        return id.element
    }

    suspend fun update(row: AccentPreset) {
        // Each setter that uses ImageGenerationContinuation passes its own first argument, 13 to
        // 19, and the value last.
        source.edit(ImageGenerationContinuation(13, null, row) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * A null item is passed to the block as it is.
     */
    suspend fun store(item: Long?) {
        source.edit(ImageGenerationContinuation(14, null, item) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun write(target: Int) {
        source.edit { it.setCustomAccent(target) }
    }

    suspend fun save(item: ReaderFont) {
        source.edit(ImageGenerationContinuation(15, null, item) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun writeFloat(color: Float) {
        source.edit { it.setFontScale(color) }
    }

    suspend fun writeBoolean(item: Boolean) {
        // Shares ToggleFlagCoroutine with setBoolean; the trailing 0 here and 1 there is the only
        // difference between them.
        source.edit(ToggleFlagCoroutine(item, null, 0) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun updateFloat(a: Float) {
        source.edit { it.setLineHeight(a) }
    }

    suspend fun setFloat(a: Float) {
        source.edit { it.setPageMargin(a) }
    }

    suspend fun put(item: PageTurnAnimation) {
        source.edit(ImageGenerationContinuation(16, null, item) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun putValue(item: ShelfLayout) {
        source.edit(ImageGenerationContinuation(17, null, item) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setBoolean(item: Boolean) {
        source.edit(ToggleFlagCoroutine(item, null, 1) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun putString(item: ReaderTheme) {
        source.edit(ImageGenerationContinuation(18, null, item) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun putSet(item: ThemeMode) {
        source.edit(ImageGenerationContinuation(19, null, item) as suspend (MutablePreferences) -> Unit)
    }
}
