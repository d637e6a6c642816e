/*
 * Implements one FlowCollector whose emit runs one of several behaviours chosen by kind, casting
 * its untyped fields to whatever that behaviour needs. Kind 0 cancels and joins the previous child
 * before launching one for the new value. Kind 1 starts or stops an editor session. Kind 2 tallies
 * interactions into pressed, hovered and focused flags on an IndicationNode. Any other kind
 * reports which keys of an int array changed. The file-level suppression lets it refer to
 * ChannelFlowTransformLatest from kotlinx.coroutines' internal package.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package unnamed
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

/**
 * Flow collector whose behaviour is selected by [kind].
 */
class ChangeFlow : FlowCollector<Any?> {
    /**
     * Selects the branch in emit; each branch casts the fields below to different types, so
     * callers must pass them in the positions that kind expects.
     */
    val kind: Int
    val source: Any?
    val keys: Any?
    val snapshot: Any?
    val collector: Any?

    constructor(
        source: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
        collector: FlowCollector<Any?>,
        keys: Array<String>,
        snapshot: IntArray
    ) {
        // Kind 3 reaches the else branch of emit, which hands each value to collectChanges.
        this.kind = 3
        this.source = source
        this.collector = collector
        this.keys = keys
        this.snapshot = snapshot
    }

    constructor(
        source: Any?, keys: Any?, snapshot: Any?,
        collector: Any?, kind: Int
    ) {
        this.kind = kind
        this.source = source
        this.keys = keys
        this.snapshot = snapshot
        this.collector = collector
    }

    // Emits all keys on the first call, afterwards only the keys whose tracked value changed.
    suspend fun collectChanges(changed: IntArray) {
        val names = keys as Array<String>
        val flow = collector as FlowCollector<Any?>
        val ref = source as kotlin.jvm.internal.Ref.ObjectRef<Any?>
        val prevArray = ref.element
        // No previous array is stored yet, so nothing can be compared and every key counts as
        // changed.
        if (prevArray == null) {
            flow.emit(names.toSet())
        } else {
            val indices = snapshot as IntArray
            val changedKeys = ArrayList<String>()
            names.forEachIndexed { idx, key ->
                val prev = checkNotNull(ref.element) as IntArray
                val position = indices[idx]
                // snapshot maps each key to a slot: with keys a and b, snapshot [0, 1], previous
                // [0, 5] and changed [0, 6], only b is emitted.
                if (prev[position] != changed[position]) {
                    changedKeys.add(key)
                }
            }
            if (changedKeys.isNotEmpty()) {
                flow.emit(changedKeys.toSet())
            }
        }
        // This is stored even when nothing was emitted, so the next call compares against this
        // array.
        ref.element = changed
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel the child started for the previous value, then start one for this value.
                val ref = source as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val existing = ref.element as Job?
                if (existing != null) {
                    existing.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    // join waits until the cancelled child finishes, so the old and new children
                    // never run at the same time.
                    existing.join()
                }
                // UNDISPATCHED runs the new child on the current thread until its first
                // suspension; the Job is kept in source so the next emit can cancel it.
                ref.element = (keys as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = TransformLatestBlock(snapshot as ChannelFlowTransformLatest<*, *>, collector as FlowCollector<Any?>, value, null))
            }
            1 -> {
                val enabled = value as Boolean
                val config = snapshot as EditorConfig
                val state = source as EditorState
                // A session starts only when the value is true and the state has focus; otherwise
                // stop is called for that state.
                if (enabled && state.hasFocus) {
                    EditorSessions.start(keys as InputConnector, state, config.currentValue, collector as InputOptions, config.mapping)
                } else {
                    EditorSessions.stop(state)
                }
            }
            2 -> {
                // Count active interactions per category and push the resulting flags to the node.
                val interaction = value as UserInteraction
                val focusCount = snapshot as Counter2
                val hoverCount = keys as Counter2
                val pressCount = source as Counter2
                if (interaction is PressStarted) {
                    pressCount.value++
                } else if (interaction is PressReleased) {
                    pressCount.value--
                } else if (interaction is PressCancelled) {
                    pressCount.value--
                } else if (interaction is HoverEntered) {
                    hoverCount.value++
                } else if (interaction is HoverExited) {
                    hoverCount.value--
                } else if (interaction is FocusGained) {
                    focusCount.value++
                } else if (interaction is FocusLost) {
                    focusCount.value--
                }
                // The flags come from counts, so overlapping events stay consistent: two
                // PressStarted and one PressReleased leave pressCount at 1 and pressed true.
                val pressed = pressCount.value > 0
                val hovered = hoverCount.value > 0
                val focused = focusCount.value > 0
                val node = collector as IndicationNode
                var changedState = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changedState = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changedState = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changedState = true
                }
                // Redraws only when at least one flag actually flipped.
                if (changedState) {
                    NodeInvalidation.redraw(node)
                }
            }
            else -> collectChanges(value as IntArray)
        }
    }
}
