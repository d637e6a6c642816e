package unnamed;

/**
 * The filter of a ListHolder (SuspendTaskRunner case 15 replaces it when it is not equal to the
 * current one). No member of it is read anywhere in the tree.
 */
public interface Filter {
}
