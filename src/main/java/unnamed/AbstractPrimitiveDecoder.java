package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Static helpers R8 merged into one class. Only setFlag is known (ParamTask case 0: the chat
 * input's "sent" flag is set before the message goes out).
 */
public final class AbstractPrimitiveDecoder {
    private AbstractPrimitiveDecoder() {
    }

    /** Writes a boolean into a state holder. */
    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
