/*
 * serializer() returns the serializer held in ValueSerializer.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
    public final KSerializer serializer() {
        return ValueSerializer.a;
    }
}
