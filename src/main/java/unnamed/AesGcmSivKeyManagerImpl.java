/*
 * Declares an abstract subtype of Tink's AeadKey that adds no members.
 */
package unnamed;

import com.google.crypto.tink.aead.AeadKey;

public abstract class AesGcmSivKeyManagerImpl extends AeadKey {
}
