/*
 * Holds the suspended state of ReaderViewModel.isBookAvailable: each resume stores the incoming
 * result, sets the top bit of resultState, and calls that method again with this object, whose
 * saved ints persist between calls.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int resultState;
    public int savedInt1;
    public int savedInt2;
    public int savedInt3;
    public final ReaderViewModel owner;

    public ContinuationState(ReaderViewModel readerViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = readerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.isBookAvailable(this);
    }
}
