/*
 * Stores a string key and a JSON element into a captured map and returns Unit; both switch
 * branches behave the same.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapPutFunction implements Function2 {
    public final int $$tmp;
    public final Map $where$delegate;

    public MapPutFunction(Map mutableMap, int i) {
        this.$$tmp = i;
        this.$where$delegate = mutableMap;
    }

    @Override
    public final Object invoke(Object keyArg, Object valueArg) {
        int i = this.$$tmp;
        Unit unit = Unit.INSTANCE;
        Map mutableMap = this.$where$delegate;
        String str = (String) keyArg;
        JsonElement jsonValue = (JsonElement) valueArg;
        switch (i) {
            case 0:
                // getClass() rejects a null key with NullPointerException; a repeated key
                // overwrites the earlier value.
                str.getClass();
                mutableMap.put(str, jsonValue);
                return unit;
            default:
                str.getClass();
                mutableMap.put(str, jsonValue);
                return unit;
        }
    }
}
