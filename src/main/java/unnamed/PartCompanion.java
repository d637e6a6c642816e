/*
 * Returns PartCompanionSerializer's shared instance as the serializer for Part.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PartCompanion {
   public final KSerializer serializer() {
      return PartCompanionSerializer.INSTANCE;
   }
}
