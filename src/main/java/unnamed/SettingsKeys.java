package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * The keys of the app's preferences DataStore (LazyHolders.holder). Enums are stored by name();
 * the custom reader themes as one JSON list.
 */
public final class SettingsKeys {

    /**
     * Read by the edit lambdas before they use a key; it only makes sure this class is
     * initialized.
     */
    public static final int $stable = 0;

    /** ThemeMode name. */
    public static final Preferences.Key<String> THEME_MODE = PreferencesKeys.stringKey("theme_mode");

    /** AccentPreset name. */
    public static final Preferences.Key<String> ACCENT_PRESET = PreferencesKeys.stringKey("accent_preset");

    /** A custom accent colour (ARGB); choosing a preset removes it. */
    public static final Preferences.Key<Integer> CUSTOM_ACCENT = PreferencesKeys.intKey("custom_accent_argb");

    /** The active persona's id; absent for none. */
    public static final Preferences.Key<Long> ACTIVE_PERSONA_ID = PreferencesKeys.longKey("active_persona_id");

    /** ShelfLayout name. */
    public static final Preferences.Key<String> SHELF_LAYOUT = PreferencesKeys.stringKey("shelf_layout");

    /** ReaderFont name. */
    public static final Preferences.Key<String> READER_FONT = PreferencesKeys.stringKey("reader_font");

    /** ReaderTheme name; choosing one removes SELECTED_CUSTOM_THEME_ID. */
    public static final Preferences.Key<String> READER_THEME = PreferencesKeys.stringKey("reader_theme");

    /** PageTurnAnimation name. */
    public static final Preferences.Key<String> PAGE_TURN_ANIMATION = PreferencesKeys.stringKey("page_turn_animation");

    /** The custom reader themes, a JSON list of CustomReaderTheme. */
    public static final Preferences.Key<String> CUSTOM_THEMES = PreferencesKeys.stringKey("custom_reader_themes");

    /** The id of the custom reader theme in use; saving a theme selects it. */
    public static final Preferences.Key<Long> SELECTED_CUSTOM_THEME_ID = PreferencesKeys.longKey("selected_custom_theme_id");

    /** Keep the screen on while reading. */
    public static final Preferences.Key<Boolean> KEEP_SCREEN_ON = PreferencesKeys.booleanKey("keep_screen_on");

    /** Offer suggested replies in the companion chat. */
    public static final Preferences.Key<Boolean> SUGGESTION_REPLIES = PreferencesKeys.booleanKey("suggestion_replies");

    /** The reader's font scale (ReaderSettingsViewModel.setFontScale). */
    public static final Preferences.Key<Float> FONT_SCALE = PreferencesKeys.floatKey("font_scale");

    /** The reader's line height (ReaderSettingsViewModel.setLineHeight). */
    public static final Preferences.Key<Float> LINE_HEIGHT = PreferencesKeys.floatKey("line_height");

    /** The reader's page margin (ReaderSettingsViewModel.setPageMargin). */
    public static final Preferences.Key<Float> PAGE_MARGIN = PreferencesKeys.floatKey("page_margin");

    private SettingsKeys() {
    }
}
