package unnamed

import androidx.collection.MutableScatterSet

/**
 * The private state of Compose's FocusInvalidationManager that its invalidateNodes (DispatchTask
 * kind 9, the reference the manager schedules) works on: the focus target and focus event nodes
 * waiting for invalidation, the focus owner and the scheduled flag. The fields have no accessors,
 * so they are read by reflection; the manager (internal to Compose) is passed as Any.
 */
object FocusInvalidationFields {
    private fun field(manager: Any, name: String) =
        manager.javaClass.getDeclaredField(name).apply { isAccessible = true }

    @JvmStatic
    fun targets(manager: Any): MutableScatterSet<*> = field(manager, "focusTargetNodes").get(manager) as MutableScatterSet<*>

    @JvmStatic
    fun events(manager: Any): MutableScatterSet<*> = field(manager, "focusEventNodes").get(manager) as MutableScatterSet<*>

    @JvmStatic
    fun owner(manager: Any): Any = field(manager, "focusOwner").get(manager)

    @JvmStatic
    fun setScheduled(manager: Any, scheduled: Boolean) {
        field(manager, "isInvalidationScheduled").setBoolean(manager, scheduled)
    }
}
