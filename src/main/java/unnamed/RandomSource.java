/*
 * Provides kotlin.random's platform-backed Random by fetching a java.util.Random from a SlotCache,
 * built with argument 6, on every getImpl() call.
 */
package unnamed;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;

public final class RandomSource extends AbstractPlatformRandom {
    public final SlotCache randomRef;

    public RandomSource() {
        this.randomRef = new SlotCache(6);
    }

    @Override // kotlin.random.AbstractPlatformRandom
    public final Random getImpl() {
        Object obj = this.randomRef.get();
        // getClass() throws NullPointerException when the cache returns null, before the cast is
        // tried.
        obj.getClass();
        return (Random) obj;
    }
}
