/*
 * Stores a payload and a count and hands id to the ml5 superclass constructor.
 */
package unnamed;

public final class BoundValueHolder extends ml5 {
   public final Object payload;
   public final int count;

   public BoundValueHolder( int count, int id, Object payload ) {
      super( id );
      this.payload = payload;
      this.count = count;
   }
}
