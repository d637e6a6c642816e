package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * The state of a saveable-state holder as ActionFunction case 26 (runtime-saveable's
 * SaveableStateHolder provider, whose holder class is private to the library) reads it: the values
 * saved per key, and the registry of each key currently shown.
 */
class SaveableStates {
    @JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()
    @JvmField val registries: MutableScatterMap<Any, SaveableStateRegistry> = mutableScatterMapOf()
}
