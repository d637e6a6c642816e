// FirstElementOp's base and the interpreter parts its apply takes.
package unnamed;

interface OpContext {}

interface OpState {}

interface OpResult {}

interface OpFrame {
    Object getObject(int index);
}

interface OpStack {
    Object wrap(Value value);

    void push(Object value);
}

abstract class BaseOp {
    BaseOp(int opcode, int minArgs, int maxArgs) {}

    public abstract void apply(OpFrame frame, OpContext context, OpStack stack, OpState state, OpResult result);
}
