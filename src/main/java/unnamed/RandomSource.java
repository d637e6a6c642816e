package unnamed;

import java.util.Random;

public final class RandomSource extends RandomSourceBase {
    public final SlotCache randomRef;

    public RandomSource() {
        this.randomRef = new SlotCache(6);
    }

    @Override // unnamed.RandomSourceBase
    public final Random getRandom() {
        Object obj = this.randomRef.get();
        // Throws NullPointerException if the slot holds null.
        obj.getClass();
        return (Random) obj;
    }
}
