/*
 * Exposes a local file as a readable resource. The constructor builds the metadata (just the file
 * name) and the source URL once, and sets up lazy values for an opened file and a channel. Length
 * and ranged reads suspend the caller and run their blocks on the IO dispatcher. readBytes reads
 * the whole file for a null range, or otherwise seeks the lazily opened random access file and
 * reads exactly the requested bytes. close launches cleanup only when that file was opened.
 */
package unnamed;
import kotlin.reflect.jvm.KCallablesJvm;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.ranges.LongRange;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.io.FilesKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;

public final class FileResource implements ReadableResource {
    public final File file;
    /**
     * Holds an Outcome that readBytes unwraps into a RandomAccessFile; it is first computed on the
     * first non-empty ranged read, and close checks whether that happened.
     */
    public final Lazy lazyFile;
    public final UnmodifiableMap metadata;
    public final AbsoluteUrl dataSource;
    public final Lazy lazyChannel;

    public FileResource(File file) {
        this.file = file;
        this.lazyFile = LazyKt.lazy(new FileResourceInitializer(this, 0));
        PropertyMapBuilder propertyMapBuilder = new PropertyMapBuilder();
        ResourceProperties.putFileName(propertyMapBuilder, this.file.getName());
        this.metadata = new UnmodifiableMap(propertyMapBuilder);
        this.dataSource = FileUrls.fromFile(this.file);
        this.lazyChannel = LazyKt.lazy(new FileResourceInitializer(this, 1));
    }

    @Override // unnamed.ReadableResource
    public Object properties(Continuation continuation) {
        return new SourceResult(this.metadata);
    }

    @Override // unnamed.ReadableResource
    public AbsoluteUrl getSource() {
        return this.dataSource;
    }

    @Override // unnamed.ReadableResource
    public Object length(Continuation continuation) {
        CoroutineDispatcher taskDispatcher = Dispatchers.getDefault();
        // Switches to the IO dispatcher for the file access and suspends the caller until the
        // block returns.
        return BuildersKt.withContext(Dispatchers.getIO(), new FileResourceBlock(this, null, 1), continuation);
    }

    public byte[] readBytes(LongRange range) throws IOException {
        if (range == null) {
            // A null range means the whole file, read in one go without touching the random access
            // file.
            return FilesKt.readBytes(this.file);
        }
        LongRange normalized = RangeUtils.normalizeRange(range);
        long j = normalized.getFirst();
        RangeUtils.checkRange(normalized);
        // An empty range returns a zero-length array before the file is ever opened.
        if (normalized.isEmpty()) {
            return new byte[0];
        }
        // getOrThrow rethrows the failure if opening the file failed.
        RandomAccessFile randomAccessFile = (RandomAccessFile) TryUtils.getOrThrow((Outcome) this.lazyFile.getValue());
        randomAccessFile.getChannel().position(j);
        // The channel position is shared by every call, so the stream starts at j; for range
        // 10..19 readFully is asked for 19 - 10 + 1 = 10 bytes.
        InputStream inputStream = Channels.newInputStream(randomAccessFile.getChannel());
        // The range end is inclusive.
        return MathUtils.readFully(inputStream, normalized.getLast() - j + 1L);
    }

    @Override // unnamed.ReadableResource
    public Object read(LongRange range, Continuation continuation) {
        CoroutineDispatcher taskDispatcher = Dispatchers.getDefault();
        // Same pattern as length: the ranged read runs on the IO dispatcher and the caller
        // suspends until it returns.
        return BuildersKt.withContext(Dispatchers.getIO(), new ImageGenerationContinuation(this, range, null, 3), continuation);
    }

    @Override
    public String toString() {
        return FileResource.class.getSimpleName() + "(" + this.file.getPath() + ")";
    }


    @Override // unnamed.ReadableResource, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        PropertyReference0Impl propertyRef = new PropertyReference0Impl(this, FileResource.class, "randomAccessFile", "getRandomAccessFile()Lorg/readium/r2/shared/util/Try;", 0);
        // Checks whether the lazy delegate behind the randomAccessFile property has been initialized.
        boolean isLazyInitialized = this.lazyFile.isInitialized();
        if ((Object) propertyRef instanceof Lazy) {
            boolean wasAccessible = KCallablesJvm.isAccessible(propertyRef);
            KCallablesJvm.setAccessible(propertyRef, true);
            Object delegate = propertyRef.getDelegate();
            isLazyInitialized = ((Lazy) delegate).isInitialized();
            KCallablesJvm.setAccessible(propertyRef, wasAccessible);
        }
        if (isLazyInitialized) {
            // Cleanup runs in a coroutine on GlobalScope, so close returns before it ends; if the
            // file was never opened, nothing is launched.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(4, null, this));
        }
    }
}
