/*
 * Runnable that sets a shared AtomicBoolean to true; both switch branches do the same, so variant
 * never changes the outcome, and running it again leaves the flag true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterRunnable implements Runnable {
    public final int variant;
    public final AtomicBoolean flag;

    public FlagSetterRunnable(AtomicBoolean atomicBoolean, int i) {
        this.variant = i;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        int i = this.variant;
        AtomicBoolean atomicBoolean = this.flag;
        switch (i) {
            case 0:
                atomicBoolean.set(true);
                return;
            default:
                atomicBoolean.set(true);
                return;
        }
    }
}
