package unnamed;
import kotlin.reflect.KType;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.Collections;

/**
 * Holds one factory chosen when the class loads: a ReflectionFactoryImpl instance if it can be created and cast to
 * ReflectionFactory, otherwise a plain ReflectionFactory.
 */
public abstract class TypeProviders {
   public static final ReflectionFactory factory;

   static {
      ReflectionFactory loaded;
      try {
         // Never runs; lets the checked ClassNotFoundException be caught below.
         if (false) {
            throw (ClassNotFoundException) null;
         }
         loaded = (ReflectionFactory)ReflectionFactoryImpl.class.newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         loaded = null;
      }

      ReflectionFactory chosen;
      if (loaded == null) {
         chosen = new ReflectionFactory();
      } else {
         chosen = loaded;
      }

      factory = chosen;
   }

   public static final KClass forClass(Class type) {
      return factory.getOrCreateKotlinClass(type);
   }

   public static final KType forClassWith(Class type, KTypeProjection projection) {
      ReflectionFactory current = factory;
      return current.typeOf(current.getOrCreateKotlinClass(type), Collections.singletonList(projection), false);
   }
}
