package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Returns an updated copy of the settings object; mode picks which field receives amount.
 */
public final class FloatParamUpdater implements Function1 {
    public final int mode;
    public final float amount;

    public FloatParamUpdater(float f, int mode) {
        this.mode = mode;
        this.amount = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                PlayerPrefs localPlayerPreferences = (PlayerPrefs) obj;
                localPlayerPreferences.getClass();
                // Mode 0 clamps amount into [0, 10]: 12.5 becomes 10, -1 becomes 0.
                return PlayerPrefs.copy(localPlayerPreferences, null, null, null, null, null, null, 0, RangesKt.coerceIn(this.amount, 0.0f, 10.0f), 127);
            case 1:
                ReaderAppearance appearance = (ReaderAppearance) obj;
                appearance.getClass();
                // Modes 1 to 4 store amount unclamped, each in a different argument position of
                // ReaderAppearance.copy.
                return ReaderAppearance.copy(appearance, null, null, null, 0.0f, 0.0f, null, this.amount, 0.0f, 0, null, null, null, null, 8127);
            case 2:
                ReaderAppearance appearance2 = (ReaderAppearance) obj;
                appearance2.getClass();
                return ReaderAppearance.copy(appearance2, null, null, null, this.amount, 0.0f, null, 0.0f, 0.0f, 0, null, null, null, null, 8183);
            case 3:
                ReaderAppearance appearance3 = (ReaderAppearance) obj;
                appearance3.getClass();
                return ReaderAppearance.copy(appearance3, null, null, null, 0.0f, 0.0f, null, 0.0f, this.amount, 0, null, null, null, null, 8063);
            default:
                ReaderAppearance appearance4 = (ReaderAppearance) obj;
                appearance4.getClass();
                return ReaderAppearance.copy(appearance4, null, null, null, 0.0f, this.amount, null, 0.0f, 0.0f, 0, null, null, null, null, 8175);
        }
    }
}
