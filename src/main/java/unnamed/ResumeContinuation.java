/*
 * Coroutine continuation for EmbeddingModel.process: its fields keep that function's state across
 * suspensions, and invokeSuspend stores the result, sets the high bit of label to mark a
 * resumption, and re-enters process with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AiModelEntity entity;
    public EmbeddingTaskType taskType;
    public long savedValue;
    public final EmbeddingModel owner;

    public ResumeContinuation(EmbeddingModel embeddingModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = embeddingModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
