/*
 * Continuation frame for CollectOwner.collect. Besides the resumed result and label it has a
 * Serializable slot and an Iterator slot, and on resume it marks the label and re-enters collect
 * with two null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {
    public Serializable serializable;
    public Iterator iterator;
    public Object result;
    public int label;
    public final CollectOwner owner;

    public CollectContinuation(CollectOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, null, this);
    }
}
