/*
 * Keeps one ResourceHandle: clear drops the reference, and fail rethrows the given throwable
 * unchanged, checked or not, without wrapping it.
 */
package unnamed;

public final class ResourceHolder extends ResourceBase {
    @Override
    public final void clear() {
        this.resource = null;
    }

    @Override
    public final void fail(Throwable th) {
        throw rethrowUnchecked(th);
    }

    public ResourceHandle resource;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
