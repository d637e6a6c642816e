package unnamed

/**
 * A checkbox list's model: the [items] it lists (DispatchingFunction case 22 hands them to the
 * lazy list) and the [keys] of the items already added, which show checked and disabled
 * (ListItemContent case 2, where the same object was named ExistingItems).
 */
class ItemListModel(
    @JvmField val items: List<Any?>,
    @JvmField val keys: Set<Any?>,
)
