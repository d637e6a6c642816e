package unnamed;

import java.io.RandomAccessFile;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializers of a FileResource. Case 0 opens the file for reading, as an Outcome whose
 * failure is the exception; case 1 maps that outcome to the file's channel.
 */
public final class FileResourceInitializer implements Function0<Object> {
    public final FileResource resource;
    public final int label;

    public FileResourceInitializer(FileResource resource, int label) {
        this.resource = resource;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0: {
                try {
                    return new SourceResult(new RandomAccessFile(this.resource.file, "r"));
                } catch (Exception e) {
                    return new ErrorResult(e);
                }
            }
            default: {
                Outcome opened = (Outcome) this.resource.lazyFile.getValue();
                if (opened instanceof SourceResult) {
                    return new SourceResult(((RandomAccessFile) ((SourceResult) opened).value).getChannel());
                }
                return opened;
            }
        }
    }
}
