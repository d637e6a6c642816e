@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import kotlin.jvm.internal.Ref

/**
 * The onDispose results of the DisposableEffects in ActionFunction; kind selects the body:
 * - 0 (case 0; first = onDispose, second = owner, third = observer): the lifecycle observer is
 *   removed from the owner, then onDispose runs.
 * - 2 (case 10, navigation-compose's DialogHost; first = dialog navigator, second = entry, third =
 *   the list of dialogs to dispose): the navigator completes the entry's transition, then the entry
 *   leaves the list.
 * - 3 (case 12, lifecycle-runtime-compose's LifecycleStartEffect; first = owner, second = observer,
 *   third = the holder of the last start result): the observer is removed, then the held result
 *   runs its stop-or-dispose part.
 * - 5 (case 23; first = owner, second = observer): the observer is removed from the owner.
 * - 6 (case 26, runtime-saveable's SaveableStateHolder provider; first = the states, second = key,
 *   third = the key's registry): when the key's registry is still this one it is removed and its
 *   saved values are kept under the key (an empty save drops the key).
 */
class ActionResult(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                (second as LifecycleOwner).lifecycle.removeObserver(third as LifecycleEventObserver)
                (first as Function0<*>).invoke()
            }
            2 -> {
                (first as DialogNavigator).onTransitionComplete(second as NavBackStackEntry)
                (third as SnapshotStateList<NavBackStackEntry>).remove(second)
            }
            3 -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleEventObserver)
                (third as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>).element?.runStopOrDisposeEffect()
            }
            5 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleEventObserver)
            6 -> {
                val states = first as SaveableStates
                val registry = third as SaveableStateRegistry
                if (states.registries.remove(second!!) === registry) {
                    val saved = registry.performSave()
                    if (saved.isEmpty()) states.savedStates.remove(second) else states.savedStates[second] = saved
                }
            }
        }
    }
}
