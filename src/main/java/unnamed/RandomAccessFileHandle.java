/*
 * Shares one RandomAccessFile among sources opened at chosen positions, keeping a count of opened
 * sources and a closed flag under a ReentrantLock. openAt() and size() throw IllegalStateException
 * once the handle is closed. close() marks the handle closed but closes the file only when the
 * count is zero. File operations synchronize on the handle object itself, which is a separate
 * monitor from the state lock.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessFileHandle implements Closeable {

    public final RandomAccessFile file;
    /**
     * Incremented in openAt() under lock. Nothing in this class lowers it.
     */
    public int openCount;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Once true it stays true, and later close() calls return at once.
     */
    public boolean closed;

    public RandomAccessFileHandle(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    public final FileHandleSource openAt(long position) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // The count is raised under the lock before FileHandleSource is built, so a concurrent close() sees
            // the open stream and leaves the file open.
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        // Built outside the lock. The count is already raised, so this source counts as open even
        // if close() runs before the constructor finishes.
        return new FileHandleSource(this, position);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                return;
            }
            // Set before the count check, so openAt() and size() fail with "closed" even while the
            // file itself stays open.
            this.closed = true;
            // Streams opened on this handle are still in use.
            if (this.openCount != 0) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        try {
            // File access synchronizes on this object rather than on lock, matching the length
            // read in size().
            synchronized (this) {
                this.file.close();
            }
        } catch (IOException e) {
            // An IOException from closing the file propagates unchanged, although close() declares
            // no checked exception.
            throw sneakyThrow(e);
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            // The length is read from the file on every call, and nothing is cached.
            length = this.file.length();
        }
        return length;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
