package unnamed;

import kotlin.KotlinNothingValueException;

/** The throw after a call that returns Nothing (here Compose's composeRuntimeError), kept out of line. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        throw new KotlinNothingValueException();
    }
}
