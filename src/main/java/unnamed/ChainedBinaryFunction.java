/*
 * Adapts a one-argument function to the two-argument Function2 shape, ignoring the second argument
 * in every mode.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedBinaryFunction implements Function2 {

    public final int mode;

    public final Function1 function;

    public ChainedBinaryFunction(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Mode 0 casts the input to ChainInput and returns the function's result cast to
        // ChainResult. Any other mode discards the result and returns Unit.
        switch (mode) {
            case 0:
                ChainInput chainInput = (ChainInput) first;
                ChainResult chainedInput = (ChainResult) this.function.invoke(chainInput);
                return chainedInput;
            default:
                this.function.invoke(first);
                return Unit.INSTANCE;
        }
    }
}
