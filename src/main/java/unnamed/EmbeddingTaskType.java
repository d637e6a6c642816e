package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The values of the role of a model assignment (model_assignments.role), stored by name: the roles a model can be assigned to (CHAT, EMBEDDING, TTS, IMAGE). */
public enum EmbeddingTaskType {
    CHAT, EMBEDDING, TTS, IMAGE;

    /** The constants in declaration order (callers read this field). */
    public static final List<EmbeddingTaskType> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
