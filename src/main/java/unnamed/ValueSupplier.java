/*
 * A Function0 whose invoke delegates to getValue, so implementations need to supply only getValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends Function0 {

    Object getValue();

    /** Function0.invoke: the supplied value. */
    @Override
    default Object invoke() {
        return getValue();
    }
}
