/*
 * Runs the file-length read as a suspend lambda: invoke builds a fresh instance through create and
 * runs it with Unit, and any exception from the read comes back as an error Outcome instead of
 * propagating.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The IO-side body of FileResource.length (label 1): the file's length as an Outcome; a failure
 * becomes a ReadError wrapping a FileAccessException.
 */
public final class FileResourceBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileResource resource;
    public final int label;

    public FileResourceBlock(FileResource resource, Continuation continuation, int label) {
        super(2, continuation);
        this.resource = resource;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used; only the continuation is passed on to the copy.
        return ((FileResourceBlock) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileResourceBlock(this.resource, continuation, this.label);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the file is touched.
        ResultKt.throwOnFailure(obj);
        try {
            // File.length() gives 0 for a missing file rather than throwing, so that case still
            // returns a SourceResult.
            return new SourceResult(this.resource.file.length());
        } catch (SecurityException e) {
            return new ErrorResult(new ReadError(new FileAccessException(e)));
        } catch (Exception e) {
            return new ErrorResult(new ReadError(new FileAccessException(e)));
        }
    }
}
