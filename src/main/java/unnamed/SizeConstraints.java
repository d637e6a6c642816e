/*
 * A min and max pair of Bound values with value equality, a hash over both fields and a "min-max"
 * text form.
 */
package unnamed;

import java.util.Objects;

public final class SizeConstraints
{
    public static final SizeConstraints UNSPECIFIED;
    public final Bound min;
    public final Bound max;

    static {
        // UNSPECIFIED uses one Bound of all -1 values as both min and max, so its two fields are
        // the same object.
        final Bound bound = new Bound(-1, -1, -1);
        UNSPECIFIED = new SizeConstraints(bound, bound);
    }

    public SizeConstraints(final Bound min, final Bound max) {
        super();
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(final Object o) {
        // Requires the exact class, so subclasses never compare equal, then compares min and max
        // with Bound.equals.
        return this == o || (o != null && SizeConstraints.class == o.getClass() && this.min.equals(((SizeConstraints)o).min) && this.max.equals(((SizeConstraints)o).max));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.min, this.max);
    }

    @Override
    public final String toString() {
        return this.min + "-" + this.max;
    }
}
