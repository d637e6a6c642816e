/*
 * Creates ModeBuffer decoders over the given bytes: flag 0 builds mode 0 and any other flag builds
 * mode 1.
 */
package unnamed;

public final class ModeBufferFactory extends BufferFactory {
    public final int $flags;

    public ModeBufferFactory(int i, byte[] bArr) {
        super(bArr);
        this.$flags = i;
    }

    @Override
    public final BufferDecoder createDecoder(int i, byte[] bArr) {
        switch (this.$flags) {
            case 0:
                return new ModeBuffer(bArr, i, 0);
            default:
                return new ModeBuffer(bArr, i, 1);
        }
    }
}
