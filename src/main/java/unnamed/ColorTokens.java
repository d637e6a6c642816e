package unnamed;

public abstract class ColorTokens {
    /**
     * The literals exceed Integer.MAX_VALUE, so they must stay long.
     */
    public static final long SurfaceColor = CoroutineLaunchers.color(4289741867L);
    public static final long OutlineColor = CoroutineLaunchers.color(4292441434L);

    /**
     * 999 exceeds typical component heights, so corners come out fully rounded.
     */
    public static final DimensionValue CornerRadius = DimensionFactory.of(999.0f);
}
