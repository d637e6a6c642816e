package unnamed;

public final class PartCompanion {
   /**
    * Returns the shared PartCompanionSerializer instance on every call.
    */
   public final vp2 serializer() {
      return PartCompanionSerializer.INSTANCE;
   }
}
