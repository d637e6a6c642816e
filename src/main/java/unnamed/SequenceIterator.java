/*
 * Walks a BuilderMap's slots in index order and yields an entry reference, a key or a value
 * depending on mode. The constructor records the map's modCount and calls advance, a
 * MapIteratorBase method. Each next call runs checkModification, returns the item at index,
 * records that index in lastIndex, and calls advance again. Once index reaches the map's length,
 * Logger2.noSuchElement is called and nothing is read.
 */
package unnamed;
import kotlin.collections.builders.MapBuilder;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SequenceIterator extends MapIteratorBase implements Iterator, KMappedMarker {
    // 0 yields entries, 1 yields keys, anything else yields values
    public final int mode;

    public SequenceIterator(BuilderMap map, int mode) {
        super(0);
        this.mode = mode;
        this.map = map;
        // lastIndex stays at -1 until the first successful next, which sets it to the index just
        // returned.
        this.lastIndex = -1;
        // The modCount is captured here; checkModification, called first in every branch of next,
        // works against this count.
        this.expectedModCount = map.modCount;
        advance();
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        Object object = null;
        BuilderMap map;
        int index;
        switch (mode) {
            case 0:
                checkModification();
                index = this.index;
                map = (BuilderMap) this.map;
                if (index < map.length) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    // Entry mode wraps the map and the index in a MapBuilder.EntryRef instead of
                    // copying the key and the value.
                    object = new MapBuilder.EntryRef(map, index);
                    advance();
                } else {
                    Logger2.noSuchElement();
                }
                break;
            case 1:
                checkModification();
                index = this.index;
                map = (BuilderMap) this.map;
                if (index < map.length) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    object = map.keys[index];
                    advance();
                } else {
                    Logger2.noSuchElement();
                }
                break;
            default:
                checkModification();
                index = this.index;
                map = (BuilderMap) this.map;
                if (index < map.length) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    Object[] values = map.values;
                    object = values[this.lastIndex];
                    advance();
                } else {
                    Logger2.noSuchElement();
                }
        }

        return object;
    }
}
