/*
 * Adds, on top of a generated kotlinx serializer, an abstract method that returns the serializers
 * of its child elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface ChildSerializing extends GeneratedSerializer {

    public abstract KSerializer[] childSerializers();
}
