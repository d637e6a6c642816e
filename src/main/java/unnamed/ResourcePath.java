package unnamed;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

/**
 * A path made of name segments; the parent is computed on first use and cached.
 */
public final class ResourcePath {

	/**
	 * The root is the path built from the empty string.
	 */
	public static final ResourcePath ROOT = new ResourcePath("");

	/**
	 * Cached parent, set by the child constructor or on the first getParent call. Being transient,
	 * it is not kept when serialized and is rebuilt on demand.
	 */
	public transient ResourcePath parent;
	public final FqNameUnsafe impl;

	/**
	 * Create a new path from its string form.
	 *
	 * @param path The path string
	 */
	public ResourcePath(String path) {
		this.impl = new FqNameUnsafe(path);
	}

	public ResourcePath(FqNameUnsafe impl) {
		this.impl = impl;
	}

	public ResourcePath(FqNameUnsafe impl, ResourcePath parent) {
		this.impl = impl;
		this.parent = parent;
	}

	/**
	 * Get child of this path with given name.
	 *
	 * @return New path for the given child
	 */
	public ResourcePath resolve(Name name) {
		FqNameUnsafe impl2 = this.impl;
		FqNameUnsafe child = impl2.child(name);
		// The child keeps this path as its parent, so getParent needs no rebuild.
		return new ResourcePath(child, this);
	}

	/**
	 * Get parent of this path. The root has no parent.
	 */
	public ResourcePath getParent() {
		ResourcePath parent = this.parent;
		if (parent != null) {
			return parent;
		}

		FqNameUnsafe i = this.impl;
		// Only the root reaches Checks.error. Null is returned only if that call comes back.
		if (!i.isRoot()) {
			parent = new ResourcePath(i.parent());
			this.parent = parent;
			return parent;
		}
		throw new IllegalStateException("root");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ResourcePath)) return false;
		ResourcePath path = (ResourcePath) o;
		FqNameUnsafe impl2 = path.impl;
		FqNameUnsafe impl1 = this.impl;
		if (!Intrinsics.areEqual(impl1, impl2)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		FqNameUnsafe i = this.impl;
		// The hash uses only impl.asString().
		return i.asString().hashCode();
	}

	@Override
	public String toString() {
		FqNameUnsafe i = this.impl;
		return i.toString();
	}
}
