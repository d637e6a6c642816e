package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Source that reads a RandomAccessFileHandle from position onward. Each one counts as an open
 * stream of the handle; closing the last one after the handle was closed closes the file.
 */
public final class FileHandleSource implements Source {
    public final RandomAccessFileHandle handle;
    public long position;
    public boolean closed;

    public FileHandleSource(RandomAccessFileHandle handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int read;
        synchronized (this.handle) {
            this.handle.file.seek(this.position);
            read = this.handle.file.read(bytes, 0, bytes.length);
        }
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        this.position += read;
        return read;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = this.handle.lock;
        lock.lock();
        try {
            this.handle.openCount--;
            // The handle stays open while other streams use it or until it is closed itself.
            if (this.handle.openCount != 0 || !this.handle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (this.handle) {
            this.handle.file.close();
        }
    }
}
