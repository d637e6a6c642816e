/*
 * Declares start, resume and stop hooks for an object with a lifecycle.
 */
package unnamed;

public interface Lifecycle {

    void start();

    void resume();

    void stop();
}
