package unnamed;
import kotlinx.datetime.internal.format.PropertyAccessor;

public final class ClassInfoHolder {
	public final PropertyAccessor descriptor;

	/**
	 * Each instance builds its descriptor from OffsetIsNegativeProperty.INSTANCE and that type's name.
	 */
	public ClassInfoHolder() {
		OffsetIsNegativeProperty type = OffsetIsNegativeProperty.INSTANCE;
		this.descriptor = new PropertyAccessor(type, type.getName());
	}

}
