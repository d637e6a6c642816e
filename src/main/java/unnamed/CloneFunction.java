/*
 * Supplies a one-element function list holding a descriptor named clone. getFunctions creates the
 * descriptor, then initializes it as open and public, with the module's default type as its return
 * type, shared empty lists for three list arguments and the module's default parameter set from
 * ModuleLookup.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CloneFunction extends FunctionBase {
    public static final Name CLONE_NAME = Name.identifier("clone");

    @Override
    public final List getFunctions() {
        final SimpleFunctionDescriptor fn = SimpleFunctionDescriptor.create(
                this.module,
                CLONE_NAME,
                1,
                SourceElement.NO_SOURCE
        );
        final TypeSpec returnType = this.module.getDefaultType();
        final EmptyList empty = EmptyList.INSTANCE;
        final ParameterSet collection = ModuleLookup.lookup(this.module).getDefault();
        final Modality modality = Modality.OPEN;
        final DescriptorVisibility visibility = DescriptorVisibilities.PUBLIC;
        fn.initialize(
                null,
                returnType,
                empty,
                empty,
                empty,
                collection,
                modality,
                visibility
        );
        // Nothing is kept in a field, so each call creates and initializes a new descriptor before
        // wrapping it in a one-element list.
        return CollectionsKt.listOf(fn);
    }

    public CloneFunction(final StorageManager storage, final ModuleDescriptor module) {
        super(storage, module);
    }
}
