package unnamed;

import java.util.Random;

/**
 * Per-thread slot whose initial value is chosen by id. Id 6 holds RandomSource's java.util.Random,
 * created on each thread's first use.
 */
public final class SlotCache extends ThreadLocal {
    public final int id;

    public SlotCache(int id) {
        this.id = id;
    }

    @Override
    protected final Object initialValue() {
        switch (this.id) {
            case 6:
                return new Random();
            default:
                throw new IllegalStateException("no initial value for slot " + this.id);
        }
    }
}
