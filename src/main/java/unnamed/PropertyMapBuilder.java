package unnamed;

import java.util.LinkedHashMap;

/**
 * Mutable map of a resource's properties, filled by the put helpers (e.g. the file name) and then
 * wrapped read-only by UnmodifiableMap.
 */
public final class PropertyMapBuilder extends LinkedHashMap<String, Object> {
    public PropertyMapBuilder() {
    }
}
