/*
 * Base visitor that gathers trace entries in a list and, on end, hands them to the subclass's
 * flushEntries as an array. String data becomes an entry, while children, parameters and frames
 * are ignored. findSource searches a tree of source info groups depth-first for a record and adds
 * an entry for each group on the path, innermost first.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class TraceCollector implements TraceVisitor {
    public final ArrayList entries;

    /**
     * Either value of i starts with an empty list.
     */
    public TraceCollector(int i) {
        switch (i) {
            case 1:
                this.entries = new ArrayList<>();
                return;
            default:
                this.entries = new ArrayList<>();
                return;
        }
    }

    @Override // unnamed.TraceVisitor
    public void end() {
        // The list is not cleared, so a later end call passes the earlier entries again.
        flushEntries((String[]) this.entries.toArray(new String[0]));
    }

    @Override // unnamed.TraceVisitor
    public ChildTraceVisitor visitChild(TraceCapability capability) {
        // No child visitor is offered; callers receive null.
        return null;
    }

    @Override // unnamed.TraceVisitor
    public void visitParameter(TraceCapability capability, Name name) {
    }

    @Override // unnamed.TraceVisitor
    public void visitData(Object message) {
        if (message instanceof String) {
            this.entries.add(message);
        }
    }

    @Override // unnamed.TraceVisitor
    public void visitFrame(TraceFrame frame) {
    }

    /**
     * Returns true once recordChild is found, adding entries while unwinding. Example: group G
     * holds group H, which holds record R; findSource(i, G, R) adds H with index 0, then G with
     * index 0. A group whose children list is null counts as a match and gets index i.
     */
    public boolean findSource(int i, SourceInfoGroup sourceInformation, Object recordChild) {
        ArrayList<Object> children = sourceInformation.children;
        if (children == null) {
            addEntry(i, sourceInformation, null);
            return true;
        }
        for (Object child : children) {
            if (child instanceof SourceRecord) {
                if (child == recordChild) {
                    addEntry(0, sourceInformation, child);
                    return true;
                }
            } else if (child instanceof SourceInfoGroup) {
                if (findSource(i, (SourceInfoGroup) child, recordChild)) {
                    addEntry(0, sourceInformation, child);
                    return true;
                }
            } else {
                // Any other child type is reported and ends the whole search with false, even if a
                // later sibling would match.
                ErrorReporter.unexpectedValue(child, "Unexpected child source info ");
                return false;
            }
        }
        // Also the result for an empty children list.
        return false;
    }

    public void addOnMatch(int i, Object root, SourceInfoGroup sourceInformation, Object child) {
        // Adds only when root is the ROOT marker; child plays no part.
        if (Intrinsics.areEqual(root, TraceMarkers.ROOT)) {
            addEntry(i, sourceInformation, null);
        }
    }

    public void addEntry(int i, SourceInfoGroup sourceInformation, Object child) {
        // Only i goes into the key; the group and child are not recorded.
        StackTraceFrameKey stackTraceFrameKey = new StackTraceFrameKey(i, null, null);
        this.entries.add(stackTraceFrameKey);
    }

    public abstract void flushEntries(String[] text);

}
