package unnamed;

public final class ClassInfoHolder {
	public final vf4 descriptor;

	/**
	 * Each instance builds its descriptor from ov3.q and that type's name.
	 */
	public ClassInfoHolder() {
		ov3 type = ov3.q;
		this.descriptor = new vf4(type, type.getName());
	}

}
