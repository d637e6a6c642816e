package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Saved state of a lazy list's items (foundation's LazySaveableStateHolder is private to the
 * library). The registry restores from the bundles of the previous instance and saves only what
 * the parent registry can save; each item's state goes through the wrapped holder. [entries] holds
 * the item keys composed before.
 */
class StateRegistry(
    parentRegistry: SaveableStateRegistry?,
    restored: Map<String, List<Any?>>?,
    private val wrappedHolder: SaveableStateHolder,
) : SaveableStateRegistry by SaveableStateRegistry(restored, { parentRegistry?.canBeSaved(it) ?: true }),
    SaveableStateHolder by wrappedHolder {
    @JvmField val entries = MutableScatterSet<Any>()
}
