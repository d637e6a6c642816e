package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

/**
 * The lifecycle observer of a start/stop effect (ActionFunction case 12, lifecycle-runtime-compose's
 * LifecycleStartEffect): ON_START runs the effects in the scope and keeps their result in holder;
 * ON_STOP runs that result's stop-or-dispose part. The effect's onDispose reads holder too.
 */
class ListenerWrapper(
    private val scope: LifecycleStartStopEffectScope,
    private val holder: Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>,
    private val effects: Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> holder.element = effects(scope)
            Lifecycle.Event.ON_STOP -> holder.element?.runStopOrDisposeEffect()
            else -> {}
        }
    }
}
