/*
 * SpecProvider whose createSpec ignores its flag and always returns a new SpecResult built from
 * DefaultOptions.defaults, false and 2.
 */
package unnamed;

public final class FixedSpecProvider extends SpecProvider {
    @Override
    public final SpecResult createSpec(boolean z) {
        return new SpecResult(DefaultOptions.defaults, false, 2);
    }

    public FixedSpecProvider(SpecOwner owner, ValueSupplier valueSupplier) {
        super(owner, valueSupplier);
    }
}
