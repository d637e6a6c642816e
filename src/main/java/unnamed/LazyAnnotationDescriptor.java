/*
 * Annotation descriptor whose map of value arguments comes from a StorageValue set up in the
 * constructor. The storage manager is taken from the outer class context's owner context. The
 * single property reference in propertyRefs is passed together with that value when the map is
 * read.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import kotlin.jvm.internal.PropertyReference;

import java.util.Map;

public final class LazyAnnotationDescriptor extends LazyAnnotationDescriptorBase {
   public static final PropertyReference[] propertyRefs = new PropertyReference[]{
           new PropertyReferenceImpl(LazyAnnotationDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
   public final StorageValue allValueArgumentsCache;

   public LazyAnnotationDescriptor(final ModuleContext ownerContext, ClassContext
           outerClassContext) {
      super(outerClassContext, ownerContext, AnnotationSources.DEFAULT);
      // ownerContext must be an AnnotationContext, or this cast throws ClassCastException.
      StorageManager storageManager = ((AnnotationContext) outerClassContext.ownerContext).storageManager;
      Computation computation = new Computation(23, this);
      this.allValueArgumentsCache = new StorageValue(storageManager, computation);
   }

   @Override
   public final Map getAllValueArguments() {
      // propertyRefs holds exactly one entry, so 0 is its only valid index.
      PropertyReference reference = propertyRefs[0];
      return (Map) JsonBridge.getValue(this.allValueArgumentsCache, reference);
   }
}
