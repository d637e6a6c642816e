package unnamed;

/** Helpers over UriWrapper for the EPUB toolkit's archive parsers. */
public final class UriUtils {
    private UriUtils() {
    }

    /**
     * True when the URI's file name marks a file that is not publication content: a hidden file
     * (name starting with ".") or a Windows thumbnail cache ("Thumbs.db"). A URI with no file
     * name gives false.
     */
    public static boolean isHiddenOrThumbs(UriWrapper uri) {
        String name = uri.getFileName();
        return name != null && (name.startsWith(".") || name.equals("Thumbs.db"));
    }
}
