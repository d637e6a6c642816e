package unnamed;

/**
 * A source that TaskBlock kind 17 observes for as long as its effect lives; the effect's onDispose
 * ({@link ObserverDisposer}) captures only the source, so dropping the observers is the source's own
 * job. No class in the tree implements it.
 */
public interface ObservedSource {
    void removeObservers();
}
