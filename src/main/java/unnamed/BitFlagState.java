/*
 * Keeps bit flags for a snapshot state object in an AtomicInt that starts at 0; hasFlag reports
 * whether any bit of a mask is set, and setFlag ORs bits in.
 */
package unnamed;
import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.runtime.snapshots.StateObject;

public abstract class BitFlagState implements StateObject {
    public final AtomicInt flags;
    
    public BitFlagState() {
        this.flags = new AtomicInt(0);
    }
    
    public final boolean hasFlag(final int n) {
        while (true) {
            final int value = this.flags.get();
            if ((value & n) == 0x0) {
                break;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Loops on compareAndSet, but stops once any bit of n is present, so a multi-bit n may stay
     * partly unset.
     */
    public final void setFlag(final int n) {
        int value;
        do {
            final AtomicInt flags = this.flags;
            value = flags.get();
        } while ((value & n) == 0x0 && !this.flags.compareAndSet(value, value | n));
    }
}
