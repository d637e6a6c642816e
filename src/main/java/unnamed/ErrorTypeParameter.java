/*
 * A classifier that holds only an index; index 3 prints as "[Error type parameter 3]".
 */
package unnamed;
import kotlin.reflect.KClassifier;

public final class ErrorTypeParameter implements KClassifier {
    public final int index;

    public ErrorTypeParameter(int i) {
        this.index = i;
    }

    @Override
    public final String toString() {
        return FloatUtil.appendAndClose(new StringBuilder("[Error type parameter "), this.index, ']');
    }
}
