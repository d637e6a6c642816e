/*
 * A protobuf-lite message with two fields: version (field 1, an int) and keyValue (field 2,
 * bytes). The protobuf runtime drives it through dynamicMethod, which hands out the default
 * instance, new instances, builders, the field layout and one shared parser. parseFrom and
 * newBuilder also start from the same default instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyEnvelope extends GeneratedMessageLite {
    /**
     * Created on the first parser request; the field is volatile so that the double-checked
     * locking below publishes a fully built parser.
     */
    private static volatile Parser PARSER;
    private static final KeyEnvelope DEFAULT_INSTANCE = new KeyEnvelope();
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    static {
        // Registers the default instance with the runtime so that it can be looked up by class.
        GeneratedMessageLite.registerDefaultInstance(KeyEnvelope.class, DEFAULT_INSTANCE);
    }

    public static KeyEnvelope parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (KeyEnvelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static KeyEnvelopeBuilder newBuilder() {
        return (KeyEnvelopeBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinals follow MethodToInvoke: 0 reads memoized isInitialized, 1 sets it, 2 builds
        // message info, 3 creates a mutable instance, 4 creates a builder, 5 returns the default
        // instance and 6 returns the parser.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names listed in field-number order; the runtime uses them to find the Java
                // fields declared above.
                Object[] objects = {"version_", "keyValue_"};
                KeyEnvelope keyEnvelope = DEFAULT_INSTANCE;
                return newMessageInfo(keyEnvelope, "", objects);
            case 3:
                return new KeyEnvelope();
            case 4:
                return new KeyEnvelopeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Logger2.failUnreachable();
                return null;
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(ByteString byteStringValue) {
        this.keyValue_ = byteStringValue;
    }

    /**
     * Resets version to 0, the proto default for an int field.
     */
    public final void clearVersion() {
        this.version_ = 0;
    }
}
