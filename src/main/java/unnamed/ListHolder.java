package unnamed;

import java.util.List;

/**
 * A list with a filter whose derived content is rebuilt on demand. SuspendTaskRunner cases 14 and 15
 * (its only users) replace items or filter when they differ from the current ones, set dirty, call
 * invalidate(0) and bump a Compose revision counter. Nothing in the tree constructs or reads it
 * otherwise, so what a rebuild does is left to the holder's owner (invalidate).
 */
public abstract class ListHolder {
    public List items;
    public Filter filter;
    /** Set when items or filter changed and the derived content is out of date. */
    public boolean dirty;

    /** Marks the derived content as out of date from the given position on (callers pass 0: all of it). */
    public abstract void invalidate(int from);
}
