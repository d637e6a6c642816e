package unnamed;

import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;

public abstract class XChaCha20Poly1305Registry {

   public static final ParametersSerializer primitiveKeyManager;
   public static final ParametersParser keyTypeBinding;
   public static final KeySerializer keyFormatBinding;
   public static final KeyParser keyTemplateBinding;


   static {
      // The type binding and the template binding share this one parsed type URL. The string must
      // match the Tink key type URL exactly.
      Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
      Class<AbstractBase> baseClass = AbstractBase.class;
      ParametersSerializer manager = new KeyTemplateFactory2(baseClass);
      primitiveKeyManager = manager;
      ParametersParser holder = new KeyTemplateHolder(typeUrl);
      keyTypeBinding = holder;
      KeySerializer formatBinding = new KeyFormatBinding(XChaCha20Poly1305Key.class);
      keyFormatBinding = formatBinding;
      KeyParser.KeyParsingFunction templateFactory = new KeyTemplateFactory();
      KeyParser templateBinding = new KeyTemplateBinding(typeUrl, templateFactory);
      keyTemplateBinding = templateBinding;
   }
}
