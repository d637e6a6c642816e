package unnamed;

public final class ChainedBinaryFunction implements BinaryOperation {

    public final int mode;

    public final UnaryFunction function;

    public ChainedBinaryFunction(UnaryFunction function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public Object combine(Object first, Object second) {
        // Only first is passed on, and second is ignored. Mode 0 returns the function's result.
        // Other modes discard it and return Unit.
        switch (mode) {
            case 0:
                ChainInput chainInput = (ChainInput) first;
                ChainResult chainedInput = (ChainResult) this.function.apply(chainInput);
                return chainedInput;
            default:
                this.function.apply(first);
                return Unit.INSTANCE;
        }
    }
}
