/*
 * Lazily supplies either an annotation set or a type from a module's built-ins, choosing by an
 * index fixed at construction.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUtilKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class WarningListProvider implements ValueSupplier {
    public final  ModuleOwner owner;
    public final int switchIndex;

    public WarningListProvider(ModuleOwner moduleOwner, int i) {
        this.switchIndex = i;
        this.owner = moduleOwner;
    }

    @Override
    public final Object getValue() {
        int i = this.switchIndex;
        ModuleOwner moduleOwner = this.owner;
        switch (i) {
            case 0:
                // Builds one deprecation annotation with the string WARNING as its level argument;
                // a one-element list is never empty, so the AnnotationsImpl branch is always
                // taken.
                List list = CollectionsKt.listOf(AnnotationUtilKt.createDeprecatedAnnotation(moduleOwner.module.builtIns, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING", false));
                return list.isEmpty() ? Annotations.Companion.getEMPTY() : new AnnotationsImpl(list);
            // Every index other than 0 returns the built-ins' default type.
            default:
                return moduleOwner.module.builtIns.defaultType();
        }
    }
}
