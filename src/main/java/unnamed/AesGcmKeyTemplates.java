package unnamed;

import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmKey;

public abstract class AesGcmKeyTemplates {
    public static final ParametersSerializer KEY_MANAGER;
    public static final ParametersParser KEY_MANAGER_WRAPPER;
    public static final KeyParser PARAMETERS;
    public static final KeySerializer REGISTRY_ENTRY;

    static {
        Bytes fromUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
        KEY_MANAGER = new KeyTemplateFactory2(AesGcmParameters.class);
        KEY_MANAGER_WRAPPER = new KeyTemplateHolder(fromUrl);
        REGISTRY_ENTRY = new KeyFormatBinding(AesGcmKey.class);
        PARAMETERS = new KeyTemplateBinding(fromUrl, new KeySizeParameter(17));
    }
}
