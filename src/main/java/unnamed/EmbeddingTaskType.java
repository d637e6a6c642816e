package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The values of the role of a model assignment (model_assignments.role), stored by name; only the constants the code names. */
public enum EmbeddingTaskType {
    CHAT, EMBEDDING;

    /** The constants in declaration order (callers read this field). */
    public static final List<EmbeddingTaskType> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
