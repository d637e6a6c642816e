/*
 * Holds an index and an embedding list, with value-based equality and hashing and a Datum(...)
 * string form.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EmbeddingDatum {
    public static final EmbeddingDatumCompanion Companion = new EmbeddingDatumCompanion();
    /**
     * Holds one serializer per field: null for the int index, and a lazily built serializer for
     * the list. PUBLICATION mode lets concurrent first uses each build one, but only the first
     * stored result is kept.
     */
    public static final Lazy[] childSerializers;
    public final int index;
    public final List embedding;

    static {
        SerializerSupplier lambda = new SerializerSupplier(13);
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, lambda)};
    }

    /**
     * Bit 1 of seenMask says the index was present and bit 2 the list. Mask 2 keeps the list and
     * sets index to 0; mask 0 gives 0 and an empty list.
     */
    public EmbeddingDatum(int seenMask, int index, List list) {
        this.index = (seenMask & 1) == 0 ? 0 : index;
        if ((seenMask & 2) == 0) {
            this.embedding = EmptyList.INSTANCE;
        } else {
            this.embedding = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddingDatum)) {
            return false;
        }
        EmbeddingDatum embeddingDatum = (EmbeddingDatum) obj;
        if (this.index != embeddingDatum.index) {
            return false;
        }
        return Intrinsics.areEqual(this.embedding, embeddingDatum.embedding);
    }

    @Override
    public final int hashCode() {
        return this.embedding.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "Datum(index=" + this.index + ", embedding=" + this.embedding + ")";
    }
}
