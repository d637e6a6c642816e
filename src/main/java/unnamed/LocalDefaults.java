package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default value factory of a composition local, chosen by id. Id 13 is LocalDispatcherOwner's
 * default: no owner is provided, so it gives null and the lookup falls back to the view tree.
 */
public final class LocalDefaults implements Function0 {
    public final int id;

    public LocalDefaults(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 13:
                return null;
            default:
                throw new IllegalStateException("no default for composition local " + this.id);
        }
    }
}
