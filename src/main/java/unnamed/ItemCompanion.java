package unnamed;

public final class ItemCompanion {
   /**
    * Always returns the shared ItemSerializer instance.
    */
   public final Serializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
