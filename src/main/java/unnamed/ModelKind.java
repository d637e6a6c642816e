package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The values of the type of a provider (ai_providers.type), stored by name; only the constants the code names. */
public enum ModelKind {
    CHAT;

    /** The constants in declaration order (callers read this field). */
    public static final List<ModelKind> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
