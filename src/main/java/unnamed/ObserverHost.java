package unnamed;

/**
 * The side of an {@link ObservedSource} that takes observers (TaskBlock kind 17 casts the source to
 * it to register its {@link ObserverCallback}). Nothing in the tree implements it or constructs
 * TaskBlock kind 17, so only the registration that the effect performs is known.
 */
public interface ObserverHost {
    void addObserver(ObserverCallback observer);
}
