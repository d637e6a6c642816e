/*
 * Pushes the stack's wrapping of the Value found in frame slot 0. DEFAULT is built with the
 * arguments 0, 1 and 1.
 */
package unnamed;

public final class FirstElementOp extends BaseOp {
    public static final FirstElementOp DEFAULT;
    static {
        DEFAULT = new FirstElementOp(0, 1, 1);
    }

    public FirstElementOp(int opcode, int minArgs, int maxArgs) {
        super(opcode, minArgs, maxArgs);
    }

    @Override
    public void apply(OpFrame frame, OpContext context, OpStack stack, OpState state, OpResult result) {
        Value value = (Value)frame.getObject(0);
        // A null in slot 0 fails here with NullPointerException, before anything is pushed.
        value.getClass();
        stack.push(stack.wrap(value));
    }
}
