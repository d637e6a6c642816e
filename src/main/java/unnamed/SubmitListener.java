package unnamed;

/** Runs on the promise's scheduler (kind 1: drain the pending snapshot changes of a Promise). */
public final class SubmitListener implements Runnable {
    public final int kind;
    public final Promise promise;

    public SubmitListener(int kind, Promise promise) {
        this.kind = kind;
        this.promise = promise;
    }

    @Override
    public final void run() {
        this.promise.drain();
    }
}
