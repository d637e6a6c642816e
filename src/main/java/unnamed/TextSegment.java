package unnamed;

/** A heading found in a TXT import: its start and end offsets in the text and its trimmed title. */
public final class TextSegment {
    public final int start;
    public final String title;
    public final int end;

    public TextSegment(int start, String title, int end) {
        this.start = start;
        this.title = title;
        this.end = end;
    }
}
