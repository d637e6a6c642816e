/*
 * Value key made of a book id, a byte offset and a byte length. equals compares all three fields
 * and hashCode mixes all three, so keys that are equal also hash alike.
 */
package unnamed;

/**
 * 缓存 Key：bookId + byteOffset + byteLength
 */
public final class CacheKey {
    public final long bookId;
    public final long byteOffset;
    public final int byteLength;


    /**
     * The argument order is bookId, byteLength, byteOffset, which differs from the field order, so
     * callers must pass the length before the offset.
     */
    public CacheKey(long bookId, int byteLength, long byteOffset) {
        this.bookId     = bookId;
        this.byteOffset = byteOffset;
        this.byteLength = byteLength;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey)obj;

        if (bookId != key.bookId) {
            return false;
        }
        if (byteOffset != key.byteOffset) {
            return false;
        }
        return byteLength == key.byteLength;
    }

    /**
     * Computes (bookHash * 31 + offsetHash) * 31 + lengthHash in int arithmetic. For example,
     * bookId 1, offset 2 and length 3 give (31 + 2) * 31 + 3 = 1026.
     */
    public int hashCode() {
        return ((Long.hashCode(bookId) * 31 + Long.hashCode(byteOffset))
            * 31 + Integer.hashCode(byteLength));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CacheKey(bookId=");
        sb.append(bookId);
        sb.append(", byteOffset=");
        sb.append(byteOffset);
        sb.append(", byteLength=");
        sb.append(byteLength);
        sb.append(")");
        return sb.toString();
    }


}
