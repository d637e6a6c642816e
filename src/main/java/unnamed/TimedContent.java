/*
 * An immutable content item holding date text, a timestamp and a source. It returns the last two
 * as stored and parses the text on demand.
 */
package unnamed;

public final class TimedContent extends BaseContent {
    public final String dateText;
    public final long timestamp;
    public final ContentSource source;

    public TimedContent(String str, long j, ContentSource contentSource) {
        this.dateText = str;
        this.timestamp = j;
        this.source = contentSource;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    // Returns null when there is no date text or it cannot be parsed.
    @Override
    public ParsedDate parseDate() {
        String str = this.dateText;
        if (str != null) {
            try {
                // The text is parsed again on every call, with nothing cached. Exceptions other
                // than IllegalArgumentException propagate.
                return DateParsing.parse(str);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public ContentOrigin getSource() {
        return this.source;
    }
}
