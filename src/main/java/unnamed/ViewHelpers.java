package unnamed;

import com.brimetec.reader.core.datastore.ReaderTheme;

/** The `when (theme)` table of ReadSettingsUi.showThemeModeItem: SYSTEM is branch 1, the rest the default. */
public final class ViewHelpers {
    public static final int[] $SwitchMap$unnamed$ThemeItem;

    static {
        int[] map = new int[ReaderTheme.values().length];
        map[ReaderTheme.SYSTEM.ordinal()] = 1;
        $SwitchMap$unnamed$ThemeItem = map;
    }

    private ViewHelpers() {
    }
}
