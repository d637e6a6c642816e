/*
 * Predicate that passes an object when extractor's result for it equals expected, compared
 * null-safely with Intrinsics.areEqual.
 */
package unnamed;
import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class EqualsPredicate implements Predicate {
    public final Object expected;
    public final SwitchDispatcher extractor;

    public EqualsPredicate(Object expected, SwitchDispatcher extractor) {
        this.expected = expected;
        this.extractor = extractor;
    }

    @Override
    public final boolean test(Object obj) {
        return Intrinsics.areEqual(this.extractor.invoke(obj), this.expected);
    }
}
