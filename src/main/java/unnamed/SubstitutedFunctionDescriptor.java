/*
 * Describes a function produced by copying another one during type substitution. After
 * substituting, it renames value parameters from names carried by their types. substitute() runs
 * the base substitution and checks whether any parameter type holds such a name. Only then does it
 * rebuild the parameters with the new names and substitute again through the base class. Copies
 * made through newCopy keep the preserveOriginalNames flag, and the external, expect and hidden
 * checks answer false.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubstitutedFunctionDescriptor extends FunctionDescriptorBase {

   public SubstitutedFunctionDescriptor(ContainingScope containingScope, SubstitutedFunctionDescriptor substitutedFunctionDescriptor, int kind, boolean preserveOriginalNames) {
      // Default visibility, Kinds.DECLARATION and NO_SOURCE are fixed for every instance. Only the
      // container, the original, the kind and the name flag vary.
      super(containingScope, substitutedFunctionDescriptor, DescriptorVisibilities.DEFAULT_VISIBILITY, Kinds.DECLARATION, kind, SourceElement.NO_SOURCE);
      this.isCopy = true;
      this.preserveOriginalNames = preserveOriginalNames;
      this.isInline = false;
   }

   @Override
   public final FunctionDeclaration newCopy(int kind, Annotations annotations, ContainingScope scope, OriginalDescriptor source, Name newName, SourceElement newSource) {
      scope.getClass();
      // A kind of 0 throws NullPointerException through throw null, before the annotations are
      // checked.
      if (kind == 0) {
         throw null;
      }
      annotations.getClass();
      // Only scope, source (as the original), kind and preserveOriginalNames reach the new
      // descriptor. Source is cast, so an original of another type throws ClassCastException.
      return new SubstitutedFunctionDescriptor(scope, (SubstitutedFunctionDescriptor) source, kind, this.preserveOriginalNames);
   }

   @Override
   public final FunctionDeclaration substitute(CopyConfiguration configuration) {
      SubstitutedFunctionDescriptor copy = (SubstitutedFunctionDescriptor) super.substitute(configuration);
      FunctionDeclaration result = copy;
      // The base substitution may return null, and that null is passed straight through.
      if (result == null) {
         return null;
      }
      List valueParameters = result.getValueParameters();
      valueParameters.getClass();
      if (!valueParameters.isEmpty()) {
         // Only rework the copy when some parameter type carries a name.
         Iterator iterator = valueParameters.iterator();
         ParameterType type;
         // Exits with the base result untouched when no parameter type has a name. For example,
         // parameters (a: T1, b: T2) with no names return here.
         do {
            if (!iterator.hasNext()) {
               return result;
            }
            type = ((ValueParameter) iterator.next()).getType();
            type.getClass();
         } while (BookshelfUtils.readNameAnnotation(type) == null);

         Iterable params = result.getValueParameters();
         params.getClass();
         // Holds one entry per parameter: the name from its type, or null when the type has none.
         ArrayList namedParamTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(params, 10));
         for (ValueParameter param : (Iterable<ValueParameter>) params) {
            ParameterType paramType = param.getType();
            paramType.getClass();
            namedParamTypes.add(BookshelfUtils.readNameAnnotation(paramType));
         }

         int offset = result.getValueParameters().size() - namedParamTypes.size();
         boolean hasSubstitutedNames = true;
         // When every parameter already has the name its type carries, nothing changes: names [a,
         // b] against parameters a, b return result. A null entry never equals a parameter name,
         // so any unnamed type leads on to the rework.
         if (offset == 0) {
            List currentParams = result.getValueParameters();
            currentParams.getClass();
            ArrayList pairs = (ArrayList) CollectionsKt.zip(namedParamTypes, currentParams);
            if (pairs.isEmpty()) {
               return result;
            }
            Iterator pairIterator = pairs.iterator();
            Pair pair;
            do {
               if (!pairIterator.hasNext()) {
                  return result;
               }
               pair = (Pair) pairIterator.next();
            } while (Intrinsics.areEqual((Name) pair.getFirst(), ((ValueParameter) pair.getSecond()).getName()));
         }

         Iterable paramsToRename = result.getValueParameters();
         paramsToRename.getClass();
         ArrayList namedOrNulls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paramsToRename, 10));
         for (ValueParameter param : (Iterable<ValueParameter>) paramsToRename) {
            Name paramName = param.getName();
            paramName.getClass();
            int index = param.index;
            // With an offset of 0, the name for each parameter is the one at its own index.
            int nameIndex = index - offset;
            if (nameIndex >= 0) {
               Name elem = (Name) namedParamTypes.get(nameIndex);
               // A parameter whose type has no name keeps its current name: names [x, null] turn
               // (a, b) into (x, b).
               if (elem != null) {
                  paramName = elem;
               }
            }
            // Each parameter is re-created with copy as its owner, so the new list belongs to the
            // substituted descriptor.
            namedOrNulls.add(param.copyWith(copy, paramName, index));
         }

         CopyConfiguration builder = result.newCopyBuilder(CopyOptions.DEFAULT);
         // Set from whether any collected name is non-null. In the [x, null] example it ends true.
         hasSubstitutedNames = false;
         Iterator nameIterator = namedParamTypes.iterator();
         while (nameIterator.hasNext()) {
            if ((Name) nameIterator.next() != null) {
               hasSubstitutedNames = true;
               break;
            }
         }
         builder.hasSubstitutedNames = hasSubstitutedNames;
         builder.valueParameters = namedOrNulls;
         // The annotations come from copy's original annotations rather than from the builder's
         // default.
         builder.annotations = copy.getOriginalAnnotations();
         // Substituting through super keeps this override from scanning the renamed parameters
         // again.
         result = ((SubstitutedFunctionDescriptor) result).substituteWithSuper(builder);
         result.getClass();
      }
      return result;
   }

   @Override
   public final boolean isExternal() {
      return false;
   }

   @Override
   public final boolean isExpect() {
      return false;
   }

   @Override
   public final boolean isHidden() {
      return false;
   }

   // Runs the base class substitution on this instance, skipping the parameter-name handling above.
   private FunctionDeclaration substituteWithSuper(CopyConfiguration configuration) {
      return super.substitute(configuration);
   }
}
