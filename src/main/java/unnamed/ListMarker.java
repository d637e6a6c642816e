/*
 * Builds the marker text for a list item: a bullet for style 0, otherwise a number followed by ".
 * ".
 */
package unnamed;

public final class ListMarker {
    public final int style;

    public ListMarker(int style) {
        this.style = style;
    }

    public final String formatMarker(MarkerContext context, int index, int markerWidth) {
        String bullets;
        switch (style) {
            case 0:
                bullets = "• ";
                break;

            default:
                // The number is index plus markerWidth, so index 0 with markerWidth 1 gives 1.
                int num = index + markerWidth;
                bullets = FloatUtil.withSuffix(num, ". ");
                break;
        }

        return bullets;
    }
}
