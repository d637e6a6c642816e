/*
 * A LinkedHashMap from CacheKey to String that holds at most three entries, dropping the eldest
 * once an insertion leaves more. A key of another type, or a value that is not a String, reads as
 * a miss: false, null or the given default. Passing true as the third constructor argument orders
 * entries by access, making the eldest the least recently used.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        return super.containsKey((CacheKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsValue((String) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return null;
        }
        return (String) super.get((CacheKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof CacheKey)) {
            return defaultValue;
        }
        return (String) super.getOrDefault((CacheKey) obj, (String) defaultValue);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        if (!(obj2 instanceof String)) {
            return false;
        }
        return super.remove((CacheKey) obj, (String) obj2);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        entry.getClass();
        // LinkedHashMap checks this after each insertion. A fourth entry removes the eldest,
        // leaving three.
        return super.size() > 3;
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return null;
        }
        return (String) super.remove((CacheKey) obj);
    }

    public LruMap(int i, float f, boolean z) {
        super(i, f, z);
    }
}
