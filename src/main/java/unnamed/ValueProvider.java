/*
 * Resolves one of two ValueSource values through the shared ValueResolver when invoked, with id
 * choosing which.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int id;
    public final ValueSource source;

    public ValueProvider(ValueSource source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object value;
        // id 0 resolves primary, and any other id resolves secondary.
        switch (this.id) {
            case 0:
                value = ValueResolver.shared.resolve(this.source.primary);
                break;
            default:
                value = ValueResolver.shared.resolve(this.source.secondary);
                break;
        }

        return value;
    }
}
