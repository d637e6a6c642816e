/*
 * Holds an integer code, a byte payload and a flag telling whether that payload is compressed.
 */
package unnamed;

public final class ByteChunk {
    public final int code;
    public final byte[] payload;
    public final boolean compressed;

    public ByteChunk(int code, byte[] payload, boolean compressed) {
        this.code = code;
        this.payload = payload;
        this.compressed = compressed;
    }
}
