package unnamed;

import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.aead.AesGcmSivParameters;

/**
 * Static bindings for one key type; the template holder and the template binding share the single
 * type URL parsed below.
 */
public abstract class AesGcmSivTemplates {
    public static final ParametersSerializer keyFactory;
    public static final ParametersParser keyTemplateHolder;
    public static final KeySerializer keyFormatBinding;
    public static final KeyParser keyTemplateBinding;

    static {
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        keyFactory = new KeyFactory2(AesGcmSivParameters.class);
        keyTemplateHolder = new KeyTemplateHolder(typeUrl);
        keyFormatBinding = new KeyFormatBinding(AesGcmSivKeyManagerImpl.class);
        keyTemplateBinding = new KeyTemplateBinding(typeUrl, new KeySizeParameter(18));
    }
}
