package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Adds nothing to SerialDescriptor; concrete subclasses supply the whole implementation.
 */
public abstract class AbstractOptionsHolder implements SerialDescriptor {
}
