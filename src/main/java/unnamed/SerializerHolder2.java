package unnamed;

public final class SerializerHolder2 {

	/**
	 * Always returns the shared EntitySerializer instance; this holder keeps no state.
	 */
	public final ValueSerializer serializer() {
		return EntitySerializer.INSTANCE;
	}


}
