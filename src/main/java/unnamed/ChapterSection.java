package unnamed;

/**
 * One chapter of a split TXT import: its position in the list, its [start, end) offsets in the
 * text, its title and its trimmed body.
 */
public final class ChapterSection {
    public final int index;
    public final int start;
    public final int end;
    public final String title;
    public final String content;

    public ChapterSection(int index, int start, int end, String title, String content) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.title = title;
        this.content = content;
    }
}
