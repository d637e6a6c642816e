/*
 * A growable array of slots in which reads take no lock and writes are serialized by the
 * synchronized putSlot. Because the backing field is volatile and a grown array is filled before
 * it is published, a reader sees either the old array or the complete grown one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSlotArray {

    private volatile AtomicReferenceArray<Object> slots;

    public ConcurrentSlotArray(int capacity) {
        this.slots = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return (this.slots).length();
    }

    public final Object slotAt(int index) {
        AtomicReferenceArray<Object> current = this.slots;
        // Indices past the end read as null instead of throwing.
        return index < current.length() ? current.get(index) : null;
    }

    // Grows to at least twice the current length when the index is out of range.
    public final synchronized void putSlot(int index, Object value) {
        AtomicReferenceArray<Object> current = this.slots;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
            return;
        }
        // With length 4 and index 5, needed is 6 and doubled is 8, so the new length is 8. With
        // index 12, needed is 13, which beats 8.
        int needed = index + 1;
        int doubled = length * 2;
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(needed < doubled ? doubled : needed);
        for (int i = 0; i < length; i++) {
            grown.set(i, current.get(i));
        }
        grown.set(index, value);
        this.slots = grown;
    }
}
