/*
 * Static tables that map single-bit flag values to spacing side entries, plus a helper that
 * unpacks four 16-bit inset values from one long and writes them into an InsetsSink.
 */
package unnamed;

public abstract class SpacingTable {
    public static final FlagMap flagMap;
    public static final SpacingFlag[] flagArray;

    static {
        FlagMap map = new FlagMap(8);
        SpacingFlag.INSTANCE.getClass();
        SpacingFlagEntry left = SpacingFlags.LEFT;
        map.put(1, left);
        SpacingFlagEntry spacingFlagEntry = SpacingFlags.TOP;
        map.put(2, spacingFlagEntry);
        SpacingFlagEntry spacingFlagEntry2 = SpacingFlags.RIGHT;
        map.put(4, spacingFlagEntry2);
        SpacingFlagEntry spacingFlagEntry3 = SpacingFlags.BOTTOM;
        map.put(8, spacingFlagEntry3);
        SpacingFlagEntry spacingFlagEntry4 = SpacingFlags.START;
        map.put(16, spacingFlagEntry4);
        SpacingFlagEntry spacingFlagEntry5 = SpacingFlags.END;
        map.put(32, spacingFlagEntry5);
        SpacingFlagEntry spacingFlagEntry6 = SpacingFlags.HORIZONTAL;
        map.put(64, spacingFlagEntry6);
        SpacingFlagEntry spacingFlagEntry7 = SpacingFlags.VERTICAL;
        map.put(128, spacingFlagEntry7);
        flagMap = map;
        // The array order differs from the bit order and adds ALL, which has no bit in flagMap, so
        // an index here is not a bit position.
        flagArray = new SpacingFlag[]{left, spacingFlagEntry, spacingFlagEntry2, spacingFlagEntry6, spacingFlagEntry4, spacingFlagEntry5, spacingFlagEntry3, SpacingFlags.ALL, spacingFlagEntry7};
    }

    public static final void applyPackedInsets(InsetsSink insetsBuilder, Sides sides, long l, int n, int n2) {
        // A packed value equal to -1 according to Packed.isSame means no insets, and nothing is
        // written.
        if (Packed.isSame(l, -1L)) {
            return;
        }
        // Left and top come as they are from bits 48-63 and 32-47, while right and bottom are n
        // and n2 minus bits 16-31 and 0-15. For example, 0x0001000200030004 with n 100 and n2 50
        // gives 1, 2, 97 and 46.
        insetsBuilder.set(sides.left, (int)(l >>> 48 & 0xFFFFL));
        insetsBuilder.set(sides.top, (int)(l >>> 32 & 0xFFFFL));
        insetsBuilder.set(sides.right, n - (int)(l >>> 16 & 0xFFFFL));
        insetsBuilder.set(sides.bottom, n2 - (int)(l & 0xFFFFL));
    }
}
