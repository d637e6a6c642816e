package unnamed;

/** A constant holding one index; FontResolver keeps ONE and ZERO. */
public final class IndexConstant {
    public final int index;

    public IndexConstant(int index) {
        this.index = index;
    }
}
