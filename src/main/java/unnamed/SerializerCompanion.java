/*
 * Returns the KSerializer stored in the static field je0.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {

    public final KSerializer serializer() {
        return je0.a;
    }
}
