/*
 * Named entry whose name is the source's title, read once at construction and not refreshed.
 */
package unnamed;

public final class TitledItem extends NamedEntry {
    public final String title;
    public final TitleSource source;

    public TitledItem(TitleSource source) {
        this.source = source;
        this.title = source.getTitle();
    }

    @Override
    public final String getName() {
        return this.title;
    }
}
