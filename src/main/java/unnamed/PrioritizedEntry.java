/*
 * Pairs a wire field type and a guard flag with an int priority, and the priority alone decides
 * ordering.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
/// Entry ordered by its priority value
public final class PrioritizedEntry implements Comparable {
    public final int priority;
    public final WireFormat.FieldType task;

    public final boolean guard;

    public PrioritizedEntry(int priority, WireFormat.FieldType task, boolean guard) {
        this.priority = priority;
        this.task = task;
        this.guard = guard;
    }
    @Override public final int compareTo(Object o) {
        PrioritizedEntry other = (PrioritizedEntry) o;
        // Priorities 3 and 5 give -2, so lower priorities sort first. The int subtraction wraps
        // when two priorities differ by more than Integer.MAX_VALUE.
        return this.priority - other.priority;
    }
}
