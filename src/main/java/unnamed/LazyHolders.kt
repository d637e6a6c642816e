package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The app's one preferences DataStore, file "settings". ProviderFactory#7 reads it through the
 * delegate: holder.getValue(context, properties[0]) builds the store once and then returns it.
 */
object LazyHolders {
    @JvmField
    val holder: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name = "settings")

    /** The delegated property below, the one holder serves. */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::settingsDataStore)
}

val Context.settingsDataStore: DataStore<Preferences> by LazyHolders.holder
