package unnamed;

public abstract class XChaCha20Poly1305Registry {

   public static final KeyTemplateFactory2 primitiveKeyManager;
   public static final KeyTemplateHolder keyTypeBinding;
   public static final KeyFormatBinding keyFormatBinding;
   public static final KeyTemplateBinding keyTemplateBinding;


   static {
      // The type binding and the template binding share this one parsed type URL. The string must
      // match the Tink key type URL exactly.
      KeyTypeUrl typeUrl = KeyTypeUtil.parseTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
      Class<AbstractBase> baseClass = AbstractBase.class;
      KeyTemplateFactory2 manager = new KeyTemplateFactory2(baseClass);
      primitiveKeyManager = manager;
      KeyTemplateHolder holder = new KeyTemplateHolder(typeUrl);
      keyTypeBinding = holder;
      KeyFormatBinding formatBinding = new KeyFormatBinding(XChaCha20Poly1305KeyFormat.class);
      keyFormatBinding = formatBinding;
      KeyTemplateFactory templateFactory = new KeyTemplateFactory();
      KeyTemplateBinding templateBinding = new KeyTemplateBinding(typeUrl, templateFactory);
      keyTemplateBinding = templateBinding;
   }
}
