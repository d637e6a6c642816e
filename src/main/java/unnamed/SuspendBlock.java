/*
 * A coroutine body chosen by label. Only label 4 has one: it closes the file held by a
 * FileResource if its lazy value is an opened file. Every other label throws. create copies the
 * label and argument, so each new instance reads the same argument.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched bodies by label. 4: closes a FileResource's file if it was opened; a failed close is
 * only logged.
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final Object argument;

    public SuspendBlock(int label, Continuation continuation, Object argument) {
        super(2, continuation);
        this.label = label;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendBlock(this.label, continuation, this.argument);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Any label other than 4 fails with an IllegalStateException that names the label.
        if (this.label != 4) {
            throw new IllegalStateException("no body for label " + this.label);
        }
        FileResource resource = (FileResource) this.argument;
        // getValue computes the lazy value here if it was not computed before.
        Outcome opened = (Outcome) resource.lazyFile.getValue();
        // Any outcome that is not a SourceResult, such as a failed open, leaves nothing to close.
        if (opened instanceof SourceResult) {
            try {
                ((RandomAccessFile) ((SourceResult) opened).value).close();
            } catch (IOException e) {
                // A failed close is logged, and the body still completes normally.
                android.util.Log.e("FileResource", "close failed", e);
            }
        }
        return Unit.INSTANCE;
    }
}
