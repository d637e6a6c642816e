/*
 * Delegate wrapper carrying a variant number that is set once at construction. In both clone and
 * getRoot every switch branch does the same thing, so the result doesn't depend on variant: clone
 * returns duplicate() and getRoot returns the inherited delegate field.
 */
package unnamed;

public final class DelegateHolder extends DelegateBase implements DelegateSource {
    public final int variant;

    public DelegateHolder(DelegateTarget target, int i) {
        super(target);
        this.variant = i;
    }

    @Override
    public final Object clone() {
        int i = this.variant;
        // Values outside 0 to 4, negatives included, fall to default and behave the same.
        switch (i) {
            case 0:
                return duplicate();
            case 1:
                return duplicate();
            case 2:
                return duplicate();
            case 3:
                return duplicate();
            case 4:
                return duplicate();
            default:
                return duplicate();
        }
    }

    @Override
    public final DelegateTarget getRoot() {
        int i = this.variant;
        DelegateTarget target = this.delegate;
        switch (i) {
            case 0:
                return target;
            case 1:
                return target;
            case 2:
                return target;
            case 3:
                return target;
            case 4:
                return target;
            default:
                return target;
        }
    }
}
