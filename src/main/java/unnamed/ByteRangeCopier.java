package unnamed;

/** Copies part of a byte array: bytes[offset, offset + length). */
public interface ByteRangeCopier {
    byte[] copyRange(byte[] bytes, int offset, int length);
}
