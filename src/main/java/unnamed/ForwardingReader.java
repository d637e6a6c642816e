/*
 * A FileSystem wrapper that hands close, list and open straight to a delegate. For load it returns
 * either the delegate's result as is or a new FileMetadata that carries the same values.
 */
package unnamed;

import java.util.Map;

public final class ForwardingReader extends FileSystem {
    public final FileSystem delegate;

    public ForwardingReader(FileSystem fileSystem) {
        super();
        // A null delegate is rejected here with NullPointerException.
        fileSystem.getClass();
        this.delegate = fileSystem;
    }

    @Override // unnamed.FileSystem
    public final void close() {
        this.delegate.close();
    }

    @Override // unnamed.FileSystem
    public final FileList list(Path path) {
        return this.delegate.list(path);
    }

    @Override // unnamed.FileSystem
    public final FileMetadata load(Path path) {
        // A null result from the delegate, or metadata without a path, is returned unchanged.
        // Otherwise every field is copied into a new FileMetadata, and a null attributes map fails
        // the getClass check with NullPointerException.
        FileMetadata metadata = this.delegate.load(path);
        if (metadata == null) {
            return null;
        }
        Path target = (Path) metadata.path;
        if (target == null) {
            return metadata;
        }
        boolean regularFile = metadata.isRegularFile;
        boolean directory = metadata.isDirectory;
        Long createdAt = (Long) metadata.createdAt;
        Long modifiedAt = (Long) metadata.modifiedAt;
        Long accessedAt = (Long) metadata.accessedAt;
        Long size = (Long) metadata.size;
        Map attributes = (Map) metadata.attributes;
        attributes.getClass();
        return new FileMetadata(regularFile, directory, target, createdAt, modifiedAt, accessedAt, size, attributes);
    }

    @Override // unnamed.FileSystem
    public final RandomAccessFileHandle open(Path path) {
        return this.delegate.open(path);
    }

    @Override
    public final String toString() {
        // Prints the simple class name followed by the delegate's own toString; a delegate that
        // prints X gives ForwardingReader(X).
        return TypeProviders.forClass(ForwardingReader.class).getSimpleName() + "(" + this.delegate + ")";
    }
}
