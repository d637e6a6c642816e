/*
 * Two static factories build an ObjectInstance from an owner message, a containing message, a
 * value type and a PrioritizedEntry made from the field index and wire type. create passes the
 * given value with the entry flag false. createEmpty passes Collections.EMPTY_LIST with the flag
 * true.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
import java.io.Serializable;
import java.util.Collections;

public abstract class ObjectFactory2 extends AbstractMessageLite implements Serializable {
    public static ObjectInstance create(MessageLite owner, Object value, MessageLite containingMessage, int index, WireFormat.FieldType field, Class valueType) {
        return new ObjectInstance(owner, value, containingMessage, new PrioritizedEntry(index, field, false), valueType);
    }

    public static ObjectInstance createEmpty(MessageLite owner, MessageLite containingMessage, int index, WireFormat.FieldType field, Class valueType) {
        return new ObjectInstance(owner, Collections.EMPTY_LIST, containingMessage, new PrioritizedEntry(index, field, true), valueType);
    }

    public ObjectFactory2() {
        super(0);
    }
}
