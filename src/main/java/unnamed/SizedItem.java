package unnamed;

/**
 * Adds a size to ItemContract. Its unit and range are not fixed by this interface.
 */
public interface SizedItem extends ItemContract {
    int getSize();
}
