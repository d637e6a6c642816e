package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum;

import kotlin.jvm.functions.Function0;

// Lazily supplies the generated members: two functions, or the optional extra one.
public final class DefaultItemsSupplier implements Function0 {
    public final int variant;
    public final StaticScopeForKotlinEnum scope;

    public DefaultItemsSupplier(StaticScopeForKotlinEnum scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        StaticScopeForKotlinEnum scope = this.scope;
        switch (variant) {
            // Builds a new two-element array on each call, both entries from scope.containingClass, in the order
            // valueOf then values.
            case 0:
                {
                    SimpleFunctionDescriptor[] functions = new SimpleFunctionDescriptor[2];
                    ClassDescriptor owner = scope.containingClass;
                    functions[0] = DescriptorFactory.createEnumValueOfMethod(owner);
                    functions[1] = DescriptorFactory.createEnumValuesMethod(owner);
                    return CollectionsKt.listOf(functions);
                }
            default:
                // Every non-zero variant lands here. When scope.enumEntriesCanBeUsed is false, createEnumEntriesProperty is never called.
                return scope.enumEntriesCanBeUsed ? CollectionsKt.listOfNotNull(DescriptorFactory.createEnumEntriesProperty(scope.containingClass)) : EmptyList.INSTANCE;
        }
    }
}
