package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EqualsPredicate implements ValueMatcher {
    public final Object expected;
    public final SwitchDispatcher extractor;

    public EqualsPredicate(Object expected, SwitchDispatcher extractor) {
        this.expected = expected;
        this.extractor = extractor;
    }

    @Override
    public final boolean test(Object obj) {
        // Matches when the value the extractor takes from obj equals expected.
        return Intrinsics.areEqual(this.extractor.apply(obj), this.expected);
    }
}
