package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Shared throw for a `when` that matched no branch (R8 outlined it out of the callers). */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    /** Always throws NoWhenBranchMatchedException; callers return null after it only to satisfy javac. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
