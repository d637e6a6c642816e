package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A TXT import session as stored in its <id>.json (the text itself is in <id>.txt): its id, the
 * picked file's name, the title suggested for the book, the charset the text was decoded with,
 * and the chapter rule picked last (null when none was). Written and read by
 * StoredTxtImportSessionSerializer.
 */
public final class StoredTxtImportSession {
    public static final SerializerAccessor Companion = new SerializerAccessor();

    public final String id;
    public final String sourceName;
    public final String suggestedTitle;
    public final String charsetName;
    public final ParseConfig selectedRule;

    public StoredTxtImportSession(String id, String sourceName, String suggestedTitle, String charsetName, ParseConfig selectedRule) {
        this.id = id;
        this.sourceName = sourceName;
        this.suggestedTitle = suggestedTitle;
        this.charsetName = charsetName;
        this.selectedRule = selectedRule;
    }

    /**
     * The deserializer's constructor: bit n of seen is set when element n was read; all five are
     * required, so anything but 31 throws MissingFieldException.
     */
    public StoredTxtImportSession(int seen, String id, String sourceName, String suggestedTitle, String charsetName, ParseConfig selectedRule) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, StoredTxtImportSessionSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.sourceName = sourceName;
        this.suggestedTitle = suggestedTitle;
        this.charsetName = charsetName;
        this.selectedRule = selectedRule;
    }
}
