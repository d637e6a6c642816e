package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

/**
 * Which scopes observe which values, in the layout of Compose's ScopeMap (a value maps to one
 * scope or to a MutableScatterSet of scopes). DispatchingFunction case 10 adds the scopes of a
 * changed value to [invalidated]; case 11 queues a value read by a scope in [pending].
 */
class ObservationTracker(
    @JvmField val scopeMap: MutableScatterMap<Any, Any>,
    @JvmField val invalidated: MutableScatterSet<ObservationScope>,
    @JvmField val pending: MutableList<PendingEntry>,
)

/** A scope that observes values (the element type of [ObservationTracker]'s scope sets). */
interface ObservationScope

/** A value read by [scope], queued until it is recorded (DispatchingFunction case 11). */
class PendingEntry(@JvmField val value: Any?, @JvmField val scope: ObservationScope)
