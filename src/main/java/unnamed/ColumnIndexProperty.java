package unnamed;

import androidx.compose.ui.semantics.CollectionItemInfo;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ColumnIndexProperty extends PropertyReference1Impl {
    /**
     * Property reference to CollectionItemInfo.columnIndex.
     */
    public static final ColumnIndexProperty COLUMN_INDEX = new ColumnIndexProperty(
            CollectionItemInfo.class, "columnIndex", "getColumnIndex()I", 0);

    public ColumnIndexProperty(Class owner,
                        String name,
                        String signature,
                        int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        // (R8 had inlined the getter to a read of the now private field.) A receiver that is not a
        // CollectionItemInfo throws ClassCastException.
        return ((CollectionItemInfo)receiver).getColumnIndex();
    }
}
