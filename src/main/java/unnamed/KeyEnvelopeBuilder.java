package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** The builder of KeyEnvelope, as protobuf-lite generates it (KeyEnvelope's NEW_BUILDER case). */
public final class KeyEnvelopeBuilder extends GeneratedMessageLite.Builder {
    KeyEnvelopeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
