package unnamed;

/**
 * Both members are no-op defaults, so implementers override only what they need.
 */
public interface TimelineListener extends ye3, x11 {
    @Override
    default void b(long position) {}

    default void onEvent(rw2 event) {}
}
