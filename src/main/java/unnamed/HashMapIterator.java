/*
 * Iterates a TrieMap's keys and supports removal. It compares the map's modCount with its own copy
 * so that outside changes fail fast. It remembers the last key it handed out so that remove can
 * delete it through the backing map. After a removal, locateKey rebuilds the iterator's path
 * through the trie so iteration continues from the key that was due next.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ConcurrentModificationException;

public class HashMapIterator extends AbstractHashIterator {
    public final TrieMap map;
    public boolean canRemove;
    public Object lastReturned;
    public int expectedModCount;

    public HashMapIterator(TrieMap map, TrieNode[] nodes) {
        super(map.root, nodes);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final Object next() {
        // Any change to the map not made through this iterator's remove makes the two counts
        // differ.
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (hasMore) {
            TrieNode[] nodeArr = (TrieNode[]) nodes;
            TrieNode node = nodeArr[this.index];
            // The key at the current path position is captured before super.next moves past it, so
            // that remove knows what to delete.
            this.lastReturned = node.keys[node.index];
            this.canRemove = true;
            return super.next();
        }
        Logger2.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // remove needs a preceding next and may run only once for each next.
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean hasMore = this.hasMore;
        TrieMap persistentHashMap = this.map;
        if (hasMore) {
            if (!hasMore) {
                Logger2.noSuchElement();
                return;
            }
            TrieNode[] nodeArr = (TrieNode[]) nodes;
            TrieNode node = nodeArr[this.index];
            Object obj = node.keys[node.index];
            Object obj2 = this.lastReturned;
            MapAccess.backingMap(persistentHashMap).remove(obj2);
            // A removal can restructure the trie, so the path is rebuilt from the root down to the
            // pending key; a null key hashes to 0.
            locateKey(obj != null ? obj.hashCode() : 0, persistentHashMap.root, obj, 0);
        } else {
            Object obj3 = this.lastReturned;
            MapAccess.backingMap(persistentHashMap).remove(obj3);
        }
        this.lastReturned = null;
        this.canRemove = false;
        // Resyncs the count so that this iterator's own removal does not trip the check in next.
        this.expectedModCount = persistentHashMap.modCount;
    }

    // Rebuilds the node path from the given node down to the entry holding the key.
    public final void locateKey(int hash, BitmapNode node, Object key, int depth) {
        TrieNode[] nodeArr = (TrieNode[]) this.nodes;
        // Each level consumes five hash bits. At depth 7 the shift would be 35, past the 32 hash
        // bits, so the node there holds colliding keys; depth 6 still uses shift 30.
        if (depth * 5 > 30) {
            // Past the deepest level the node is a collision node that is scanned linearly.
            TrieNode current = nodeArr[depth];
            Object[] content = node.content;
            current.insert(content, content.length, 0);
            while (true) {
                TrieNode probe = nodeArr[depth];
                if (Intrinsics.areEqual(probe.keys[probe.index], key)) {
                    break;
                }
                // Entries are stored as key-value pairs, so the scan moves two slots at a time and
                // stops only when it finds the matching key.
                nodeArr[depth].index += 2;
            }
            this.index = depth;
            return;
        }
        // The bitmap bit for this depth's hash segment; for example, segment 3 gives bit value 8.
        int indexSegment = 1 << TrieNodeKt.indexSegment(hash, depth * 5);
        if (node.hasBit(indexSegment)) {
            int entryIndex = node.entryIndex(indexSegment);
            // The key is among this node's own entries, so the path ends at this depth.
            nodeArr[depth].insert(node.content, Integer.bitCount(node.bitmap) * 2, entryIndex);
            this.index = depth;
            return;
        }
        int childIndex = node.childIndex(indexSegment);
        BitmapNode child = node.childAt(childIndex);
        nodeArr[depth].insert(node.content, Integer.bitCount(node.bitmap) * 2, childIndex);
        locateKey(hash, child, key, depth + 1);
    }
}
