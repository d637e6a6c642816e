/*
 * Closeable byte source with a movable position, a size and reads into a ByteBuffer.
 */
package unnamed;

import java.io.Closeable;
import java.nio.ByteBuffer;

public interface SeekableByteSource extends Closeable {
    long position();

    SeekableByteSource position(long j);

    int read(ByteBuffer byteBuffer);

    long size();
}
