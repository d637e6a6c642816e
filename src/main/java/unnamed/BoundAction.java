package unnamed;

/**
 * The action LambdaDispatcher kind 1 remembers for its captured value (kind 9) and hands to
 * SheetScaffolds.ModalSheetScaffold. Nothing constructs kind 1, so only what it holds is known.
 */
public final class BoundAction {
    public final int kind;
    public final Object captured;

    public BoundAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
