/*
 * Builds four Tink serialization objects for AES-GCM once, when the class loads: a parameters
 * serializer, a parameters parser, a key serializer and a key parser. Each one forwards to a
 * private MutableSerializationRegistry that AesGcmProtoSerialization fills. Both parsers are bound
 * to the same type URL. The field names do not follow the types: KEY_MANAGER serializes
 * parameters, KEY_MANAGER_WRAPPER parses them, REGISTRY_ENTRY serializes keys and PARAMETERS
 * parses keys.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import java.security.GeneralSecurityException;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;

public abstract class AesGcmKeyTemplates {
    public static final ParametersSerializer KEY_MANAGER;
    public static final ParametersParser KEY_MANAGER_WRAPPER;
    public static final KeyParser PARAMETERS;
    public static final KeySerializer REGISTRY_ENTRY;

    static {
        // The type URL as Bytes; the two parsers accept only serializations that carry it.
        Bytes fromUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
        // Tink's own functions for this key type, reached through the public register() of
        // Tink's AesGcmProtoSerialization (its serialize/parse functions are private). A fresh
        // registry holds only Tink's objects, so nothing here depends on the global registry.
        MutableSerializationRegistry tinkSerialization = new MutableSerializationRegistry();
        try {
            AesGcmProtoSerialization.register(tinkSerialization);
        } catch (GeneralSecurityException e) {
            // If registration fails during static initialization, the first user of the class sees
            // it as an ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
        KEY_MANAGER = ParametersSerializer.create((AesGcmParameters p) -> tinkSerialization.serializeParameters(p, ProtoParametersSerialization.class), AesGcmParameters.class, ProtoParametersSerialization.class);
        KEY_MANAGER_WRAPPER = ParametersParser.create(tinkSerialization::parseParameters, fromUrl, ProtoParametersSerialization.class);
        // The caller's SecretKeyAccess is passed unchanged to the registry's serializeKey.
        REGISTRY_ENTRY = KeySerializer.create((AesGcmKey k, SecretKeyAccess access) -> tinkSerialization.serializeKey(k, ProtoKeySerialization.class, access), AesGcmKey.class, ProtoKeySerialization.class);
        PARAMETERS = KeyParser.create(tinkSerialization::parseKey, fromUrl, ProtoKeySerialization.class);
    }
}
