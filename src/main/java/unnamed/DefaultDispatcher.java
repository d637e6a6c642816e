package unnamed;

public final class DefaultDispatcher extends zt2 {
    public static final LazyProperty DEFAULT_DISPATCHER;

    static {
        ir irVar = ir.n;
        // Built once at class load from ir.n and held in a LazyProperty.
        DEFAULT_DISPATCHER = new LazyProperty(irVar);
    }

    public DefaultDispatcher(v93 v93Var) {
        super(v93Var);
    }
}
