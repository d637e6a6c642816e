/*
 * Computes one of three values for a ResolverContext, chosen by i. Case 0 returns null, case 1
 * resolves the class's type parameters into a list, and any other i defers to
 * TypeDefaults.compute.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class TypeParamsResolver implements ValueSupplier {

    public final int i;
    public final ResolverContext owner;

    public TypeParamsResolver(ResolverContext ctx, int i) {
        this.i = i;
        this.owner = ctx;
    }

    @Override
    public Object getValue() {
        ResolverContext owner = this.owner;
        switch (i) {
            case 0: {
                if (ResolverUtils.findOwner(owner) != null) {
                    Object key = owner.classData.key;
                }
                return null;
            }
            case 1: {
                ClassMeta meta = owner.meta;
                ArrayList typeParameters = meta.getTypeParameters();
                // The list is presized to the parameter count, falling back to 10 only for a
                // non-collection; since the input here is an ArrayList, its size is used.
                ArrayList resolved = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeParameters, 10));

                for (TypeParamRef tp : (ArrayList<TypeParamRef>) typeParameters) {
                    Resolved param = ((ElementFactory) owner.resolution.factory).create(tp);
                    // Every parameter taken from the class's own metadata is expected to resolve.
                    // A null result stops the whole computation with an AssertionError instead of
                    // returning a partial list.
                    if (param == null) {
                        throw new AssertionError("Parameter " + tp + " surely belongs to class " + meta + ", so it must be resolved");
                    }

                    resolved.add(param);
                }

                return resolved;
            }
            default:
                return TypeDefaults.compute(owner);
        }
    }
}
