package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The values of the type of a model (ai_models.type), stored by name. */
public enum AiModelType {
    CHAT, EMBEDDING, IMAGE, TTS;

    /** The constants in declaration order (callers read this field). */
    public static final List<AiModelType> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
