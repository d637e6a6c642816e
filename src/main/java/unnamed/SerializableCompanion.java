package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {

    /**
     * Always returns the single shared instance SerializerHolder.INSTANCE.
     */
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
