package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {

	/**
	 * Always returns the shared ChatCompletionRequestSerializer instance; this holder keeps no state.
	 */
	public final KSerializer serializer() {
		return ChatCompletionRequestSerializer.INSTANCE;
	}


}
