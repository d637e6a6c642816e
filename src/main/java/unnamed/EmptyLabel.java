/*
 * EMPTY is a single shared label built with a null string and the value 2.
 */
package unnamed;

public final class EmptyLabel extends LabelBase {
    public static final EmptyLabel EMPTY;

    static {
        EMPTY = new EmptyLabel(null, 2);
    }

    public EmptyLabel(String str, int i) {
        super(str, i);
    }
}
