/*
 * Maps a key id and input bytes to transformed output bytes.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(int keyId, byte[] data);
}
