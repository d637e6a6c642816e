package unnamed;

public abstract class AesGcmKeyTemplates {
    public static final KeyTemplateFactory2 KEY_MANAGER;
    public static final KeyTemplateHolder KEY_MANAGER_WRAPPER;
    public static final KeyTemplateBinding PARAMETERS;
    public static final KeyFormatBinding REGISTRY_ENTRY;

    static {
        KeyTypeUrl fromUrl = KeyTypeUtil.fromUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
        KEY_MANAGER = new KeyTemplateFactory2(AesGcmKeyManager.class);
        KEY_MANAGER_WRAPPER = new KeyTemplateHolder(fromUrl);
        REGISTRY_ENTRY = new KeyFormatBinding(AesGcmKeyRegistry.class);
        PARAMETERS = new KeyTemplateBinding(fromUrl, new KeySizeParameter(17));
    }
}
