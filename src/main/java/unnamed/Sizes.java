/*
 * DefaultSize copies DelayUtils.BASE_SIZE once, when Sizes is initialized.
 */
package unnamed;

public abstract class Sizes {
    public static final float DefaultSize;

    static {
        float f = DelayUtils.BASE_SIZE;
        DefaultSize = f;
    }
}
