package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** The lifecycle observer of ActionFunction case 0: every lifecycle event is passed to the callback. */
class LifecycleEventCallback(private val callback: Function1<Lifecycle.Event, *>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        callback(event)
    }
}
