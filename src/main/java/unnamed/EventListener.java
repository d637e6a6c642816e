package unnamed;
import androidx.lifecycle.Lifecycle;

/**
 * Listener for {@link Lifecycle.Event}s.
 */
public interface EventListener {
    /**
     * Called when an event occurs.
     *
     * @param event the event which occurred
     */
    void onEvent(Lifecycle.Event event);
}
