package unnamed;

/**
 * Holds state for EmbeddingModel.process between resumptions.
 */
public final class ResumeContinuation extends ts0 {
    public Object result;
    public int label;
    public AiModelEntity entity;
    public EmbeddingTaskType taskType;
    public long savedValue;
    public final EmbeddingModel owner;

    public ResumeContinuation(EmbeddingModel embeddingModel, ts0 continuation) {
        super(continuation);
        this.owner = embeddingModel;
    }

    @Override
    public final Object y(Object obj) throws EmbeddingException {
        this.result = obj;
        // Stores the result, sets the high bit of label, then re-enters process with this object
        // as its state.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
