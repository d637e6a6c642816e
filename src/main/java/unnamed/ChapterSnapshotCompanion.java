package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChapterSnapshotCompanion {
   /**
    * Returns the shared ImageResponseSerializer instance on every call.
    */
   public final KSerializer serializer() {
      return ImageResponseSerializer.INSTANCE;
   }
}
