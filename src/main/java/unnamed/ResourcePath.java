package unnamed;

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
	public final ResourcePathImpl impl;

	/**
	 * Create a new path from its string form.
	 *
	 * @param path The path string
	 */
	public ResourcePath(String path) {
		this.impl = new ResourcePathImpl(this, path);
	}

	public ResourcePath(ResourcePathImpl impl) {
		this.impl = impl;
	}

	public ResourcePath(ResourcePathImpl impl, ResourcePath parent) {
		this.impl = impl;
		this.parent = parent;
	}

	/**
	 * Get child of this path with given name.
	 *
	 * @return New path for the given child
	 */
	public ResourcePath resolve(Name name) {
		ResourcePathImpl impl2 = this.impl;
		ResourcePathImpl child = impl2.resolve(name);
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

		ResourcePathImpl i = this.impl;
		// Only the root reaches Checks.error. Null is returned only if that call comes back.
		if (!i.isRoot()) {
			parent = new ResourcePath(i.parentPath());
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
		ResourcePathImpl impl2 = path.impl;
		ResourcePathImpl impl1 = this.impl;
		if (!Intrinsics.areEqual(impl1, impl2)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		ResourcePathImpl i = this.impl;
		// The hash uses only impl.value.
		return i.value.hashCode();
	}

	@Override
	public String toString() {
		ResourcePathImpl i = this.impl;
		return i.toString();
	}
}
