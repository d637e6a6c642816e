/*
 * Pairs an integer code with a list of values. The no-argument form gives code 1 with an immutable
 * one-element list holding null, and the ArrayList form gives code 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CodeAndValues {
    public final int code;

    public final List<Object> values;

    public CodeAndValues(int code, List<Object> values) {
        this.code = code;
        this.values = values;
    }

    public CodeAndValues() {
        this.code = 1;
        this.values = Collections.singletonList(null);
    }

    public CodeAndValues(ArrayList values) {
        this.code = 0;
        this.values = values;
    }
}
