package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * How a heading's content description is built (DispatchingFunction case 7): formatter turns a
 * non-blank string into the description; fallback is used for a null or blank one.
 */
public final class DescriptionConfig {
    public final Function1 formatter;
    public final String fallback;

    public DescriptionConfig(Function1 formatter, String fallback) {
        this.formatter = formatter;
        this.fallback = fallback;
    }
}
