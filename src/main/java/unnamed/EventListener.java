package unnamed;

/**
 * Listener for {@link Event}s.
 */
public interface EventListener {
    /**
     * Called when an event occurs.
     *
     * @param event the event which occurred
     */
    void onEvent(Event event);
}
