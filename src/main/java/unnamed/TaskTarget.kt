package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * What rememberSaveable keeps for one value: Compose's SaveableHolder, which the library does not
 * expose. ParamTask's default case is its update(saver, registry, key, value, inputs): [holder] is
 * the registry, [text] the key, [state] the saver, [provider] the value, [extras] the inputs and
 * [handle] the registry entry; a new registry or key re-registers the value ([restart]).
 * Nothing in the tree creates one yet.
 */
class TaskTarget(
    @JvmField var state: Saver<Any?, Any>,
    @JvmField var holder: SaveableStateRegistry?,
    @JvmField var text: String,
    @JvmField var provider: Any?,
    @JvmField var extras: Array<Any?>,
) : SaverScope {
    @JvmField var handle: SaveableStateRegistry.Entry? = null

    override fun canBeSaved(value: Any): Boolean = holder?.canBeSaved(value) ?: true

    /** Registers the value with the registry under the key, saved through the saver. */
    fun restart() {
        val registry = holder ?: return
        handle = registry.registerProvider(text) { with(state) { save(provider) } }
    }
}
