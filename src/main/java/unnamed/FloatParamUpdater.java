/*
 * Setter function for a settings update: invoke receives the current settings object and returns a
 * copy in which the one float field chosen by mode is replaced by amount.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Returns an updated copy of the settings object; mode picks which field receives amount: 0 the
 * image settings' scale (SliderCallback), 1 to 4 the read-aloud settings' aiSpeed, systemRate,
 * aiVolume and systemPitch (TtsSettingsViewModel's setters).
 */
public final class FloatParamUpdater implements Function1 {
    /**
     * Fixed at construction; any value other than 0 to 3 falls into the default branch and acts
     * like 4.
     */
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
                ImageProviderSettings localPlayerPreferences = (ImageProviderSettings) obj;
                localPlayerPreferences.getClass();
                // Only this branch clamps, to the range 0 to 10: 12.5 is stored as 10 and -1 as 0.
                return ImageSettingsCopy.copy(localPlayerPreferences, null, null, null, null, null, null, 0, RangesKt.coerceIn(this.amount, 0.0f, 10.0f), 127);
            case 1:
                TtsSettings appearance = (TtsSettings) obj;
                appearance.getClass();
                // In each TtsSettings copy call the last number has exactly one bit clear, at the
                // argument slot holding amount. For example, 8127 lacks 64 (the seventh argument),
                // 8183 lacks 8 (fourth), 8063 lacks 128 (eighth) and 8175 lacks 16 (fifth).
                return TtsSettings.copy(appearance, null, null, null, 0.0f, 0.0f, null, this.amount, 0.0f, 0, null, null, null, null, 8127);
            case 2:
                TtsSettings appearance2 = (TtsSettings) obj;
                appearance2.getClass();
                return TtsSettings.copy(appearance2, null, null, null, this.amount, 0.0f, null, 0.0f, 0.0f, 0, null, null, null, null, 8183);
            case 3:
                TtsSettings appearance3 = (TtsSettings) obj;
                appearance3.getClass();
                return TtsSettings.copy(appearance3, null, null, null, 0.0f, 0.0f, null, 0.0f, this.amount, 0, null, null, null, null, 8063);
            default:
                TtsSettings appearance4 = (TtsSettings) obj;
                appearance4.getClass();
                return TtsSettings.copy(appearance4, null, null, null, 0.0f, this.amount, null, 0.0f, 0.0f, 0, null, null, null, null, 8175);
        }
    }
}
