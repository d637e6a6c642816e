package unnamed;

import java.util.Collections;

/**
 * Holds one factory chosen when the class loads: a qw4 instance if it can be created and cast to
 * pw4, otherwise a plain pw4.
 */
public abstract class TypeProviders {
   public static final pw4 factory;

   static {
      pw4 loaded;
      try {
         // Never runs; lets the checked ClassNotFoundException be caught below.
         if (false) {
            throw (ClassNotFoundException) null;
         }
         loaded = (pw4)qw4.class.newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         loaded = null;
      }

      pw4 chosen;
      if (loaded == null) {
         chosen = new pw4();
      } else {
         chosen = loaded;
      }

      factory = chosen;
   }

   public static final do2 forClass(Class type) {
      return factory.b(type);
   }

   public static final wp2 forClassWith(Class type, bq2 projection) {
      pw4 current = factory;
      return current.k(current.b(type), Collections.singletonList(projection), false);
   }
}
