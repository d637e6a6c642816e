/*
 * Serializable response that holds one list of data, with equality, hash and text form all based
 * on that list. The static Companion and the lazy childSerializers array serve the serialization
 * of data.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageResponse {
    public static final ChapterSnapshotCompanion Companion = new ChapterSnapshotCompanion();

    public final List data;

    public static final Lazy[] childSerializers;

    static {
        // The array has one lazily built serializer for the single data property. PUBLICATION mode
        // lets several threads compute it at once, but all of them see the first value stored.
        SerializerSupplier factory = new SerializerSupplier(29);
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    public ImageResponse(int seen1, List data) {
        // When bit 0 of seen1 is clear, the data argument is ignored and EmptyList.INSTANCE is used instead.
        if ((seen1 & 1) == 0) {
            this.data = EmptyList.INSTANCE;
        } else {
            this.data = data;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageResponse)) {
            return false;
        }
        other = (ImageResponse) other;
        // Intrinsics.areEqual compares the two lists with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(data, ((ImageResponse)other).data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return data.hashCode();
    }

    public String toString() {
        String s = "ImageResponse(data=" + data + ")";
        return s;
    }
}
