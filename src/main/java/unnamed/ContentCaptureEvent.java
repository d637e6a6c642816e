/*
 * Immutable record of one content-capture event that holds an id, a timestamp, a type and an
 * optional ViewStructureCompat. It compares, hashes and prints by all four fields.
 */
package unnamed;
import androidx.core.view.ViewStructureCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ContentCaptureEventType type;
    public final ViewStructureCompat structureCompat;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, ViewStructureCompat structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    /**
     * The same reference returns true at once. A null or any non-ContentCaptureEvent returns
     * false, because instanceof fails for both.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContentCaptureEvent) {
                ContentCaptureEvent that = (ContentCaptureEvent) other;
                // type is compared by reference with ==, structureCompat through Intrinsics.areEqual, which
                // allows null.
                return this.id == that.id && this.timestamp == that.timestamp && this.type == that.type && Intrinsics.areEqual(this.structureCompat, that.structureCompat);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash folds in every field that equals compares, so equal events hash alike. The id
        // hash times 31 is combined with the timestamp through FloatUtil.hashLong, and the result
        // is mixed with type's hash and scaled by 31. A null structureCompat adds 0.
        return (this.structureCompat == null ? 0 : this.structureCompat.hashCode()) + ((this.type.hashCode() + FloatUtil.hashLong(Integer.hashCode(this.id) * 31, 31, this.timestamp)) * 31);
    }

    public String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
