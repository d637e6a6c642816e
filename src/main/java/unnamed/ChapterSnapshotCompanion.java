package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChapterSnapshotCompanion {
   /**
    * Returns the shared ChapterSnapshotSerializer instance on every call.
    */
   public final KSerializer serializer() {
      return ChapterSnapshotSerializer.INSTANCE;
   }
}
