/*
 * Immutable appearance preferences: a theme mode, an accent preset and an optional custom accent
 * color held as a boxed ARGB int. Equality and hashing cover all three fields, so two instances
 * built from the same values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.brimetec.reader.ui.theme.ThemeMode;
import com.brimetec.reader.ui.theme.AccentPreset;

public final class AppearanceSettings {
    public final ThemeMode themeMode;
    public final AccentPreset accent;
    /**
     * Null when no custom color is chosen; a null value contributes 0 to the hash.
     */
    public final Integer customAccentArgb;

    /**
     * No-argument form: system theme mode, default accent preset and no custom color.
     */
    public AppearanceSettings() {
        this(ThemeMode.SYSTEM, AccentPreset.DEFAULT, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppearanceSettings)) return false;

        AppearanceSettings that = (AppearanceSettings) other;

        // Mode and preset are compared by reference, the custom color by value, with two nulls
        // counting as equal.
        if (!(themeMode == that.themeMode)) return false;
        if (!(accent == that.accent)) return false;
        if (!Intrinsics.areEqual(customAccentArgb, that.customAccentArgb)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order: (mode * 31 + accent) * 31 +
        // color hash.
        int result = themeMode.hashCode() * 31;
        result = (accent.hashCode() + result) * 31;
        Integer accentArgb = customAccentArgb;
        result = result + (accentArgb == null ? 0 : accentArgb.hashCode());
        return result;
    }

    public final String toString() {
        return "AppearanceSettings(themeMode=" + themeMode + ", accent=" + accent + ", customAccentArgb=" + customAccentArgb + ")";
    }

    public AppearanceSettings(ThemeMode themeMode, AccentPreset accent, Integer customAccentArgb) {
        // Fails fast with NullPointerException when accent is null.
        accent.getClass();

        this.themeMode = themeMode;
        this.accent = accent;
        this.customAccentArgb = customAccentArgb;
    }
}
