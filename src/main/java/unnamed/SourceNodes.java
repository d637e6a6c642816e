package unnamed;

// ModeBoundSource's base, its input and the node type that withInput returns.
abstract class BaseSource implements SourceNode {
    final SourceInput input;

    BaseSource(SourceInput input) {
        this.input = input;
    }
}

interface SourceNode {
    SourceNode withInput(SourceInput input);

    boolean isFlagged();
}

interface SourceInput {
}
