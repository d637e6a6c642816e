/*
 * Supplies one of three values for a PackageFragment, chosen by kind: a list from ListUtils, an
 * empty ArrayList, or a map from each class-entry name to itself or to its multifile class name.
 * Nothing is cached, so every getValue call rebuilds its result.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FacadeClassMap implements ValueSupplier {
    public final int kind;

    public final PackageFragment owner;

    public FacadeClassMap(PackageFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        int kind = this.kind;
        PackageFragment fragment = this.owner;
        switch (kind) {
            // Only reads owner state, null-checking the settings, and returns ListUtils.toReadOnly
            // applied to a new empty list.
            case 0:
                Object current = fragment.scope.current;
                fragment.context.components.settings.getClass();
                return ListUtils.toReadOnly(new ArrayList<>());
            case 1:
                fragment.resolver.getClass();
                // EmptyList has size 0, so the new ArrayList starts with capacity 0.
                return new ArrayList<>(CollectionsKt.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
            default:
                HashMap<JvmClassName, JvmClassName> map = new HashMap<>();
                // Walks the map obtained from classEntries through LazyValues.get, whose keys are
                // internal class names; each string key becomes a JvmClassName.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) LazyValues.get(fragment.classEntries, PackageFragment.properties[0])).entrySet()) {
                    String key = (String) entry.getKey();
                    KotlinJvmBinaryClass classEntry = (KotlinJvmBinaryClass) entry.getValue();
                    JvmClassName name = JvmClassName.byInternalName(key);
                    KotlinClassHeader header = classEntry.getClassHeader();
                    KotlinClassHeader.Kind headerKind = header.getKind();
                    int ordinal = headerKind.ordinal();
                    // Header kind ordinal 2 maps the name to itself. Ordinal 5 maps it to the
                    // multifile class name, kept only when the kind is MULTIFILE_CLASS_PART and
                    // the name is non-null. Any other ordinal adds nothing.
                    if (ordinal != 2) {
                        if (ordinal == 5) {
                            String facade = header.getMultifileClassName();
                            if (headerKind != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                                facade = null;
                            }
                            if (facade == null) {
                                continue;
                            } else {
                                map.put(name, JvmClassName.byInternalName(facade));
                            }
                        }
                    } else {
                        map.put(name, name);
                    }
                }
                return map;
        }
    }
}
