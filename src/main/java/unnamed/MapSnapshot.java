/*
 * Copies each of the four HashMaps of a MutableMapSnapshot into a new HashMap at construction.
 * Later puts or removes on the source maps therefore do not show here, though the copies are
 * shallow.
 */
package unnamed;

import java.util.HashMap;

public final class MapSnapshot {
    public final HashMap first;
    public final HashMap second;
    public final HashMap third;
    public final HashMap fourth;

    public MapSnapshot(MutableMapSnapshot map) {

        this.first = new HashMap<>((HashMap) map.first);

        this.second = new HashMap<>((HashMap) map.second);

        this.third = new HashMap<>((HashMap) map.third);

        this.fourth = new HashMap<>((HashMap) map.fourth);

    }
}
