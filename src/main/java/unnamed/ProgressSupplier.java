package unnamed;

/** The progress bar's value of an index progress: done of total chapters (0 while total is 0). */
public final class ProgressSupplier implements ValueSupplier {
    public final EmbeddingProgress progress;

    public ProgressSupplier(int kind, EmbeddingProgress progress) {
        this.progress = progress;
    }

    @Override
    public Object getValue() {
        int total = this.progress.total;
        return total > 0 ? Math.min(1.0f, (float) this.progress.done / total) : 0.0f;
    }
}
