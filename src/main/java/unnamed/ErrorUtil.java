package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw of an exhaustive `when` that matched no branch, kept out of line. */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
