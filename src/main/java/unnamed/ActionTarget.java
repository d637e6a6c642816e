package unnamed;

/**
 * What an ActionCoroutine runs: its kind picks one of the two actions.
 */
public interface ActionTarget {
    void primaryAction();

    void secondaryAction();
}
