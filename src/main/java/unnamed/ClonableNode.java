/*
 * A final node whose clone() returns copyNode()'s result and whose getContext() returns the
 * context field.
 */
package unnamed;

public final class ClonableNode extends BaseNode implements Copyable {

    @Override
    public NodeContext getContext() {
        return context;
    }

    @Override
    public Object clone() {
        return copyNode();
    }

    public ClonableNode(NodeContext nodeContext) {
        super(nodeContext);
    }
}
