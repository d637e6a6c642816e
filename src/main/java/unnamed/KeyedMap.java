/*
 * Holds one raw HashMap, created empty for each instance; the final field is never replaced.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedMap {
    public final HashMap entries = new HashMap();
}
