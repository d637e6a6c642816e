package unnamed;
import kotlin.Function;

/**
 * Adds a size to Function. Its unit and range are not fixed by this interface.
 */
public interface SizedItem extends Function {
    int getSize();
}
