/*
 * Adapts a LazyValue to the Delegate interface. The one LazyValue serves as both getter and
 * setter, and getValue reads it through get() on every call.
 */
package unnamed;

public final class LazyValueProvider extends BaseDelegate implements Delegate {

    public final LazyValue provider;

    public LazyValueProvider(LazyValue getter) {
        this.provider = getter;
    }

    @Override
    public Getter asGetter() {
        return this.provider;
    }

    @Override
    public Setter asSetter() {
        return this.provider;
    }

    @Override
    public Object getValue() {
        return this.provider.get();
    }
}
