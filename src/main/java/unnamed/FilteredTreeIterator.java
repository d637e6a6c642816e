/*
 * Walks a jsoup subtree depth-first in document order and yields only nodes that are instances of
 * the given class, starting with the start node itself if it matches. Both hasNext and next call
 * advance, which looks for the next match lazily and caches it in pending, so repeated hasNext
 * calls never skip a node. The walk never leaves the subtree rooted at the start node. After
 * remove, advance resumes from the node returned before the removed one.
 */
package unnamed;
import org.jsoup.nodes.Node;

import java.util.Iterator;

public final class FilteredTreeIterator implements Iterator {
    public final Class type;
    /**
     * pending is the cached next match, current and previous are the last two nodes returned (both
     * start at the start node), root bounds the walk, and following is the parent that current had
     * when it was returned.
     */
    public Node pending, current, previous, root, following;

    public FilteredTreeIterator(Node start, Class type) {
        this.type = type;
        if (type.isInstance(start)) {
            this.pending = start;
        }
        this.current = start;
        this.previous = start;
        this.root = start;
        this.following = start.parent();
    }

    public final void advance() {
        Node match;
        // A cached match stays until next consumes it, so advance does nothing more.
        if (this.pending != null) {
            return;
        }
        // current had a parent when it was returned but has none now, so it was removed; the walk
        // restarts from previous, whose place in the tree still holds.
        if (this.following != null && this.current.parentNode() == null) {
            this.current = this.previous;
        }
        Node node = this.current;
        while (true) {
            int childCount = node.childNodeSize();
            match = null;
            if (childCount > 0) {
                node = node.childNode(0);
            } else {
                this.root.getClass();
                // Reaching the root without children means the subtree is exhausted.
                if (this.root == node) {
                    node = null;
                } else if (node.nextSibling() == null) {
                    // climb until an ancestor has a next sibling; stop at the root
                    do {
                        node = node.parent();
                        if (node == null) {
                            this.pending = null;
                            return;
                        }
                        this.root.getClass();
                        // Climbing back to the root means every node below it has been visited.
                        if (this.root == node) {
                            this.pending = null;
                            return;
                        }
                    } while (node.nextSibling() == null);
                    node = node.nextSibling();
                } else {
                    node = node.nextSibling();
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
        Node node = this.pending;
        if (node != null) {
            this.previous = this.current;
            this.current = node;
            this.following = node.parent();
            this.pending = null;
            return node;
        }
        // With no match left, the failure is reported through Logger2.noSuchElement, and null is
        // returned only if that call returns.
        Logger2.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Detaches the node last returned by next; the next advance notices it has no parent and
        // continues from previous.
        this.current.remove();
    }
}
