package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.jvm.functions.Function1;

/**
 * One caller waiting for the next frame: onFrame gets the frame time in nanoseconds and its result
 * resumes continuation (DatabaseCallable case 18 does that). Either may be null once the wait is
 * cancelled, and then the frame is not delivered.
 */
public final class FrameAwaiter {
    public Function1 onFrame;
    public CancellableContinuationImpl continuation;

    public FrameAwaiter(Function1 onFrame, CancellableContinuationImpl continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }
}
