/*
 * Pairs a Class with a Kotlin class header but uses only the Class for equality and hashing, so
 * two keys for the same class match even when their headers differ.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

/**
 * Identifies a class by its type.
 */
public final class ClassKey {

	public final Class type;
	public final KotlinClassHeader resolver;

	public ClassKey(Class type, KotlinClassHeader resolver) {
		this.type = type;
		this.resolver = resolver;
	}

	public String getResourcePath() {
		// For example, class a.b.C gives a/b/C.class, and a nested class keeps the $ in its
		// getName form.
		String path = type.getName().replace('.', '/');
		return path.concat(".class");
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ClassKey)) return false;
		Class other = ((ClassKey)o).type;
		return type.equals(other);
	}

	@Override
	public int hashCode() {
		return type.hashCode();
	}

	@Override
	public String toString() {
		return ClassKey.class.getName() + ": " + type;
	}
}
