/*
 * Two arrays of the constructor's length, allocated once; the inner float arrays start null and
 * count starts at 0.
 */
package unnamed;

public final class IndexedTextBuffer {
    public final String[] names;
    public final float[][] values;
    public int count;

    public IndexedTextBuffer(int i) {
        this.names = new String[i];
        this.values = new float[i][];
    }
}
