/*
 * Holds a list in a final field without copying it; EMPTY wraps Kotlin's shared empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.List;

public final class ItemList {
    public static final ItemList EMPTY = new ItemList(EmptyList.INSTANCE);

    public final List items;

    public ItemList(final List items) {
        this.items = items;
    }
}
