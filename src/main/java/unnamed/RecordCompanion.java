/*
 * Returns the shared RecordSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordCompanion {
   public final KSerializer serializer() {
      return RecordSerializer.INSTANCE;
   }
}
