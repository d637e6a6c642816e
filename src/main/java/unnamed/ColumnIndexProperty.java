package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ColumnIndexProperty extends PropertyReference1Impl {
    /**
     * Property reference to ColumnHolder.columnIndex.
     */
    public static final ColumnIndexProperty COLUMN_INDEX = new ColumnIndexProperty(
            ColumnHolder.class, "columnIndex", "getColumnIndex()I", 0);

    public ColumnIndexProperty(Class owner,
                        String name,
                        String signature,
                        int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        // Reads the field directly, not through getColumnIndex. A receiver that is not a
        // ColumnHolder throws ClassCastException.
        return ((ColumnHolder)receiver).columnIndex;
    }
}
