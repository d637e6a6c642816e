/*
 * Returns the shared PersonaLoreEntrySerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntryCompanion {
   public final KSerializer serializer() {
      return PersonaLoreEntrySerializer.INSTANCE;
   }
}
