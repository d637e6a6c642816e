package unnamed;

import java.io.Serializable;

public abstract class SizedItemBase implements SizedItem, Serializable {
   public final int index;

   public SizedItemBase(int index) {
      this.index = index;
   }

   @Override
   public final int getSize() {
      // The size reported is the index given at construction.
      return this.index;
   }

   @Override
   public final String toString() {
      String rendered = TypeProviders.provider.render(this);
      // Throws NullPointerException if render returns null.
      rendered.getClass();
      return rendered;
   }
}
