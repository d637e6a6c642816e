/*
 * Supplier whose result depends on caseIndex: 0 gives a new LazyValueProvider around the source on
 * every call, and any other index resolves the source against its own default value.
 */
package unnamed;

public final class ProviderSourceInitializer implements ValueSupplier {
    public final int caseIndex;
    public final ProviderSource source;

    public ProviderSourceInitializer(ProviderSource source, int i) {
        this.caseIndex = i;
        this.source = source;
    }

    @Override
    public final Object getValue() {
        int i = this.caseIndex;
        ProviderSource src = this.source;
        switch (i) {
            case 0:
                return new LazyValueProvider(src);
            default:
                return ProviderUtils.resolve(src, src.defaultValue());
        }
    }
}
