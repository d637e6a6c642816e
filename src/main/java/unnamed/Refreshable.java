/*
 * A lifecycle listener that can also be asked to refresh.
 */
package unnamed;

public interface Refreshable extends LifecycleListener {
    void refresh();
}
