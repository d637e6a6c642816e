package unnamed;

/**
 * Static bindings for one key type; the template holder and the template binding share the single
 * type URL parsed below.
 */
public abstract class AesGcmSivTemplates {
    public static final KeyFactory2 keyFactory;
    public static final KeyTemplateHolder keyTemplateHolder;
    public static final KeyFormatBinding keyFormatBinding;
    public static final KeyTemplateBinding keyTemplateBinding;

    static {
        KeyTypeUrl typeUrl = KeyTypeUtil.toTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        keyFactory = new KeyFactory2(AesGcmSivKeyType.class);
        keyTemplateHolder = new KeyTemplateHolder(typeUrl);
        keyFormatBinding = new KeyFormatBinding(AesGcmSivKeyManagerImpl.class);
        keyTemplateBinding = new KeyTemplateBinding(typeUrl, new KeySizeParameter(18));
    }
}
