/*
 * Builds four Tink serialization adapters for XChaCha20-Poly1305 once, in the static initializer.
 * A private MutableSerializationRegistry is filled by Tink's register(), and each adapter is a
 * thin lambda or method reference into it. Parameters and keys go out as
 * ProtoParametersSerialization and ProtoKeySerialization, and come back through parsers keyed by
 * the XChaCha20Poly1305Key type URL.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import java.security.GeneralSecurityException;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;

public abstract class XChaCha20Poly1305Registry {

   public static final ParametersSerializer primitiveKeyManager;
   public static final ParametersParser keyTypeBinding;
   public static final KeySerializer keyFormatBinding;
   public static final KeyParser keyTemplateBinding;


   static {
      Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
      // Tink's own functions for this key type, reached through the public register() of
      // Tink's XChaCha20Poly1305ProtoSerialization (its serialize/parse functions are private). A fresh
      // registry holds only Tink's objects, so nothing here depends on the global registry.
      MutableSerializationRegistry tinkSerialization = new MutableSerializationRegistry();
      try {
          XChaCha20Poly1305ProtoSerialization.register(tinkSerialization);
      } catch (GeneralSecurityException e) {
          // Rethrown unchecked, the failure leaves the static initializer as
          // ExceptionInInitializerError, and later uses of the class fail with
          // NoClassDefFoundError.
          throw new IllegalStateException(e);
      }
      Class<XChaCha20Poly1305Parameters> baseClass = XChaCha20Poly1305Parameters.class;
      // The lambda narrows the registry's generic call to this parameters class and the proto
      // output class.
      ParametersSerializer manager = ParametersSerializer.create((XChaCha20Poly1305Parameters p) -> tinkSerialization.serializeParameters(p, ProtoParametersSerialization.class), baseClass, ProtoParametersSerialization.class);
      primitiveKeyManager = manager;
      // Parsing goes through the same registry, under typeUrl.
      ParametersParser holder = ParametersParser.create(tinkSerialization::parseParameters, typeUrl, ProtoParametersSerialization.class);
      keyTypeBinding = holder;
      // The caller's SecretKeyAccess is forwarded unchanged, so Tink's serializer decides with
      // that same token whether secret key material may be written.
      KeySerializer formatBinding = KeySerializer.create((XChaCha20Poly1305Key k, SecretKeyAccess access) -> tinkSerialization.serializeKey(k, ProtoKeySerialization.class, access), XChaCha20Poly1305Key.class, ProtoKeySerialization.class);
      keyFormatBinding = formatBinding;
      KeyParser templateBinding = KeyParser.create(tinkSerialization::parseKey, typeUrl, ProtoKeySerialization.class);
      keyTemplateBinding = templateBinding;
   }
}
