/*
 * Wraps an input stream and forwards reads, skip and close unchanged. available reports a fixed
 * large count until a read returns -1, and reports 0 after that.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream delegate;
    /**
     * Starts at 2^30 and is lowered only by reaching end of stream, so it is not a real byte
     * count.
     */
    public int remaining = 0x40000000;

    public LimitedInputStream(InputStream inputStream) {
        this.delegate = inputStream;
    }

    public final int available() {
        return this.remaining;
    }

    public final void close() throws IOException {
        this.delegate.close();
    }

    public final int read() throws IOException {
        int read = this.delegate.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    public final long skip(long count) throws IOException {
        // Skipping never changes remaining, even when the skip reaches the end of the stream.
        return this.delegate.skip(count);
    }

    public final int read(byte[] buffer) throws IOException {
        int read = this.delegate.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.delegate.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
