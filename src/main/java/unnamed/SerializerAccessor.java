/*
 * Returns the same StoredTxtImportSessionSerializer.INSTANCE object, typed as KSerializer, on
 * every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {

   public final KSerializer serializer() {
      return StoredTxtImportSessionSerializer.INSTANCE;
   }
}
