/*
 * Returns the AgentMediaResultSerializer.INSTANCE field as AgentMediaResult's serializer; the
 * class holds no state of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AgentMediaResultCompanion {

    /**
     * The generated serializer of AgentMediaResult.
     */
    @SuppressWarnings("unchecked")
    public final KSerializer<AgentMediaResult> serializer() {
        return AgentMediaResultSerializer.INSTANCE;
    }
}
