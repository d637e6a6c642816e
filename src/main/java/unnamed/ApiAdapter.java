package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The values of the adapter of a provider (ai_providers.adapter); only the constants the code names. */
public enum ApiAdapter {
    CUSTOM, OPENROUTER;

    /** The constants in declaration order (callers read this field). */
    public static final List<ApiAdapter> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
