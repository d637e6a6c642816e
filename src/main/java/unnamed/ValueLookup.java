package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The lookup companion of an EPUB-toolkit enum: its constants keyed by the string each stands for
 * in publication metadata, in declaration order. Callers get a constant with values.get(key); an
 * unknown key gives null.
 */
public class ValueLookup {
    public final Map values;

    public ValueLookup(Object[] entries, Function1 keyOf) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object entry : entries) {
            map.put(keyOf.invoke(entry), entry);
        }
        this.values = map;
    }
}
