package unnamed;

public final class RecordCompanion {
   /**
    * Always returns the shared RecordSerializer instance.
    */
   public final Serializer serializer() {
      return RecordSerializer.INSTANCE;
   }
}
