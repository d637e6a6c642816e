/*
 * Abstract recipe for a text layout that holds a line limit, which may be null, and a text;
 * subclasses build the layout for a character range.
 */
package unnamed;

public abstract class TextLayoutSpec {

    public final Integer maxLines;

    public final String text;

    public TextLayoutSpec(Integer maxLines, String text) {
        this.maxLines = maxLines;
        this.text = text;
    }

    public abstract LayoutResult createLayout(Object owner, CharSequence charSequence, int startIndex, int endIndex);
}
