package unnamed;

/**
 * The app's top-level navigation routes registered by StateDispatcher case 7 (the bookshelf is the
 * start destination). The route strings did not survive in the code; these are the constants'
 * names in the style of the other routes ("tts-settings", "book/{bookId}").
 */
public enum Route {
    Bookshelf("bookshelf"),
    ReaderTab("reader-tab"),
    SettingsTab("settings-tab"),
    Settings("settings");

    public final String path;

    Route(String path) {
        this.path = path;
    }
}
