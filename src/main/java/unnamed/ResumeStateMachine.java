package unnamed;

public final class ResumeStateMachine extends ts0 {
    public eq5 store;
    public Object input;
    public int labelBits;
    public StartupStage session;

    public ResumeStateMachine(ss0 continuation) {
        super(continuation);
    }

    @Override
    public final Object y(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ro2.u(null, null, this);
    }
}
