package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The delta of a streamed content_block_delta event: type ("text_delta" or "input_json_delta"),
 * text, and partial_json. Every field is optional and null when absent (see DeltaSerializer2).
 */
public final class DeltaPayload {
    public final String type;
    public final String text;
    public final String partialJson;

    /** Deserialization entry point. Bits 0 to 2 of seen mark type, text and partial_json present. */
    public DeltaPayload(int seen, String type, String text, String partialJson) {
        this.type = (seen & 1) == 0 ? null : type;
        this.text = (seen & 2) == 0 ? null : text;
        this.partialJson = (seen & 4) == 0 ? null : partialJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaPayload)) {
            return false;
        }
        DeltaPayload other = (DeltaPayload) obj;
        return Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.partialJson, other.partialJson);
    }

    @Override
    public final int hashCode() {
        int result = this.type == null ? 0 : this.type.hashCode();
        result = (result * 31) + (this.text == null ? 0 : this.text.hashCode());
        return (result * 31) + (this.partialJson == null ? 0 : this.partialJson.hashCode());
    }

    @Override
    public final String toString() {
        return "Delta(type=" + this.type + ", text=" + this.text + ", partialJson=" + this.partialJson + ')';
    }
}
