package unnamed;

import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import java.security.GeneralSecurityException;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.aead.AesGcmSivKey;

/**
 * Static bindings for one key type; the parameters parser and the key parser share the single
 * type URL parsed below.
 */
public abstract class AesGcmSivTemplates {
    public static final ParametersSerializer keyFactory;
    public static final ParametersParser keyTemplateHolder;
    public static final KeySerializer keyFormatBinding;
    public static final KeyParser keyTemplateBinding;

    static {
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        // Tink's own functions for this key type, reached through the public register() of
        // Tink's AesGcmSivProtoSerialization (its serialize/parse functions are private). A fresh
        // registry holds only Tink's objects, so nothing here depends on the global registry.
        MutableSerializationRegistry tinkSerialization = new MutableSerializationRegistry();
        try {
            AesGcmSivProtoSerialization.register(tinkSerialization);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        keyFactory = ParametersSerializer.create((AesGcmSivParameters p) -> tinkSerialization.serializeParameters(p, ProtoParametersSerialization.class), AesGcmSivParameters.class, ProtoParametersSerialization.class);
        keyTemplateHolder = ParametersParser.create(tinkSerialization::parseParameters, typeUrl, ProtoParametersSerialization.class);
        keyFormatBinding = KeySerializer.create((AesGcmSivKey k, SecretKeyAccess access) -> tinkSerialization.serializeKey(k, ProtoKeySerialization.class, access), AesGcmSivKey.class, ProtoKeySerialization.class);
        keyTemplateBinding = KeyParser.create(tinkSerialization::parseKey, typeUrl, ProtoKeySerialization.class);
    }
}
