package unnamed;

import java.util.Set;

/** Whether any element of the iterable is in the set. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean containsAny(Iterable iterable, Set set) {
        for (Object element : iterable) {
            if (set.contains(element)) {
                return true;
            }
        }
        return false;
    }
}
