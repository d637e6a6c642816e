/*
 * Exposes UtcOffsetFieldContainer's offsetIsNegative as a mutable property reference that reads
 * and writes it on a given receiver. get and set cast the receiver, so any other object throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.UtcOffsetFieldContainer;

/**
 * The property reference UtcOffsetFieldContainer::offsetIsNegative, as the Kotlin compiler
 * writes it (kotlinx-datetime keeps its own copy package-private).
 */
public final class OffsetIsNegativeProperty extends MutablePropertyReference1Impl {
    public static final OffsetIsNegativeProperty INSTANCE = new OffsetIsNegativeProperty();

    public OffsetIsNegativeProperty() {
        // The descriptor names a getter returning a boxed Boolean, so the value may be null.
        super(UtcOffsetFieldContainer.class, "offsetIsNegative", "getOffsetIsNegative()Ljava/lang/Boolean;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((UtcOffsetFieldContainer) receiver).getOffsetIsNegative();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((UtcOffsetFieldContainer) receiver).setOffsetIsNegative((Boolean) value);
    }
}
