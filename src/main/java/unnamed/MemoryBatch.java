/*
 * Value pairing a list of messages with the id they run through; equality needs equal lists and
 * equal ids, and the hash combines both.
 */
package unnamed;

import java.util.List;

public final class MemoryBatch {
    public final List messages;
    public final long throughMessageId;

    public MemoryBatch(List messages, long throughMessageId) {
        this.messages = messages;
        this.throughMessageId = throughMessageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MemoryBatch) {
                MemoryBatch batch = (MemoryBatch) obj;
                if (this.messages.equals(batch.messages) && this.throughMessageId == batch.throughMessageId) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as the messages hash times 31 plus the id's hash; Long.hashCode folds the high
        // and low 32 bits with XOR.
        return Long.hashCode(this.throughMessageId) + (this.messages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MemoryBatch(messages=" + this.messages + ", throughMessageId=" + this.throughMessageId + ")";
    }
}
