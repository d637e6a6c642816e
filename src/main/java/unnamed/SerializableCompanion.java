package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {

    /**
     * Always returns the single shared instance EmbedRequestSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return EmbedRequestSerializer.INSTANCE;
    }
}
