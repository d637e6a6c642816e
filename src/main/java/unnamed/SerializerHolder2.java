package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {

	/**
	 * Always returns the shared EntitySerializer instance; this holder keeps no state.
	 */
	public final KSerializer serializer() {
		return EntitySerializer.INSTANCE;
	}


}
