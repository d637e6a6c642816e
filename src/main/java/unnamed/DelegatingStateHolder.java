package unnamed;

public final class DelegatingStateHolder implements Continuation2 {
    public JsonArrayReadFunction listener;
    public Continuation2 delegate;
    public Object value;

    @Override
    public final CallContext getContext() {
        return EmptyContext.instance;
    }

    /**
     * Drops the delegate and keeps the result for later reading. This holder always runs under the
     * empty context.
     */
    @Override
    public final void resumeWith(Object result) {
        this.delegate = null;
        this.value = result;
    }
}
