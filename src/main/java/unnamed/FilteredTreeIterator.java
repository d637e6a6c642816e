package unnamed;

import java.util.Iterator;

public final class FilteredTreeIterator implements Iterator {
    public final Class type;
    public gs3 pending, current, previous, root, following;

    public FilteredTreeIterator(gs3 start, Class type) {
        this.type = type;
        if (type.isInstance(start)) {
            this.pending = start;
        }
        this.current = start;
        this.previous = start;
        this.root = start;
        this.following = start.J();
    }

    public final void advance() {
        gs3 match;
        if (this.pending != null) {
            return;
        }
        if (this.following != null && this.current.j == null) {
            this.current = this.previous;
        }
        gs3 node = this.current;
        while (true) {
            int childCount = node.s();
            match = null;
            if (childCount > 0) {
                node = node.r(0);
            } else {
                this.root.getClass();
                if (this.root == node) {
                    node = null;
                } else if (node.C() == null) {
                    // climb until an ancestor has a next sibling; stop at the root
                    do {
                        node = node.J();
                        if (node == null) {
                            this.pending = null;
                            return;
                        }
                        this.root.getClass();
                        if (this.root == node) {
                            this.pending = null;
                            return;
                        }
                    } while (node.C() == null);
                    node = node.C();
                } else {
                    node = node.C();
                }
            }
            if (node == null) {
                break;
            }
            if (this.type.isInstance(node)) {
                match = node;
                break;
            }
        }
        this.pending = match;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        advance();
        return this.pending != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        advance();
        gs3 node = this.pending;
        if (node != null) {
            this.previous = this.current;
            this.current = node;
            this.following = node.J();
            this.pending = null;
            return node;
        }
        Logger2.m();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.current.L();
    }
}
