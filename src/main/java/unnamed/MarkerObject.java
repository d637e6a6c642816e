package unnamed;

/**
 * An object that stands for a special value by identity alone, e.g. SoftLazyValue's "computed,
 * but null". The id only tells the markers apart.
 */
public final class MarkerObject {
    public final int id;

    public MarkerObject(int id) {
        this.id = id;
    }
}
