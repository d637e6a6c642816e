package unnamed;

public final class ChapterSnapshotCompanion {
   /**
    * Returns the shared ChapterSnapshotSerializer instance on every call.
    */
   public final vp2 serializer() {
      return ChapterSnapshotSerializer.INSTANCE;
   }
}
