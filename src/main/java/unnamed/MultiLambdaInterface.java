package unnamed;

/**
 * Combines the function interfaces a lambda object may implement.
 */
public interface MultiLambdaInterface
    extends ValueSupplier, UnaryFunction, Function1, Function2, Function17, Function4,
        Function5, Function6, Function7, Function8, Function9, Function10, BiFunction,
        Function11, Function3, QuadFunction, Function12, Function13, SuspendFunction6,
        Function14, Function15, Function16, Function18 {}
