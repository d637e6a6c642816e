package unnamed;

public final class EntryCompanion {
   /**
    * Always returns the shared EntrySerializer instance.
    */
   public final Serializer serializer() {
      return EntrySerializer.INSTANCE;
   }
}
