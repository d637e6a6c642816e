/*
 * A protobuf-lite builder from Tink's shaded runtime whose clone returns copyBuilder() rather than
 * using Object.clone.
 */
package unnamed;

public final class ClonableWrapper extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public ClonableWrapper(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
