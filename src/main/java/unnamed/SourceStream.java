/*
 * Pairs a publication type with a readable resource, both null-checked in the constructor. a()
 * returns the type and close() closes the resource.
 */
package unnamed;

public final class SourceStream extends no {
    public final PublicationType context;
    public final ReadableResource source;

    public SourceStream(PublicationType context, ReadableResource source) {
        context.getClass();
        source.getClass();
        this.context = context;
        this.source = source;
    }

    @Override
    public final PublicationType a() {
        return this.context;
    }

    @Override
    public final void close() {
        this.source.close();
    }
}
