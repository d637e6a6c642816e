package unnamed;

/**
 * Gets the outcome of a step through resumeWith. getContext exposes the context it runs in.
 */
public interface Continuation2 {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
