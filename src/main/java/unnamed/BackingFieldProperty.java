/*
 * Interface that joins three parent interfaces and adds a name and a reflected Java Field.
 */
package unnamed;

import java.lang.reflect.Field;

public interface BackingFieldProperty extends DeclarationProvider, ReflectedElement, PropertyDescriptorHolder {
    String getName();

    Field getJavaField();
}
