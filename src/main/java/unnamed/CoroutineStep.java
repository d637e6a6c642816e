package unnamed;

public interface CoroutineStep extends rf0 {
    /**
     * Runs the step with a null argument instead of a supplied one.
     */
    static Object startWithoutScope(final CoroutineStep step, final ts0 continuation) {
        return step.runWith(null, continuation);
    }
    
    Object resume(final ts0 continuation);
    
    Object runWith(final oa3 argument, final ts0 continuation);
}
