package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies the holder's current value to its argument. Kind selects the action.
 */
public final class ValueSetterFunction implements Function1 {
    public final int kind;
    public final ValueHolder valueState;

    public ValueSetterFunction(ValueHolder valueHolder, int n) {
        this.kind = n;
        this.valueState = valueHolder;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueHolder valueHolder = this.valueState;
        switch (n) {
            case 0: {
                GraphicsLayerState layer = (GraphicsLayerState) object;
                layer.getClass();
                // The holder must contain a Number. Each call reads the current value.
                layer.setAlpha(((Number) valueHolder.getValue()).floatValue());
                return unit;
            }
            case 1: {
                GraphicsLayerState layer = (GraphicsLayerState) object;
                layer.getClass();
                // The same value is applied to both axes, so the scale is always uniform.
                layer.setScaleX(((Number) valueHolder.getValue()).floatValue());
                layer.setScaleY(((Number) valueHolder.getValue()).floatValue());
                return unit;
            }
            case 2: {
                LazyScope scope = (LazyScope) object;
                scope.getClass();
                ReaderContentLambdas lambdas1 = new ReaderContentLambdas(valueHolder, 6);
                // The four items are always added in this order.
                LazyScope.item(scope, null, new ComposableFn(lambdas1, true, -1512315805), 3);
                ReaderContentLambdas lambdas2 = new ReaderContentLambdas(valueHolder, 7);
                LazyScope.item(scope, null, new ComposableFn(lambdas2, true, -2077035060), 3);
                ReaderContentLambdas lambdas3 = new ReaderContentLambdas(valueHolder, 3);
                LazyScope.item(scope, null, new ComposableFn(lambdas3, true, 1355628075), 3);
                ReaderContentLambdas lambdas4 = new ReaderContentLambdas(valueHolder, 4);
                LazyScope.item(scope, null, new ComposableFn(lambdas4, true, 493323914), 3);
                // The spacer and the last item are added only when topBooks is not empty.
                if (!((MonthlyStats) valueHolder.getValue()).topBooks.isEmpty()) {
                    LazyScope.item(scope, null, ReaderContentSingletons.spacerItem, 3);
                    ReaderContentLambdas lambdas5 = new ReaderContentLambdas(valueHolder, 5);
                    LazyScope.item(scope, null, new ComposableFn(lambdas5, true, -684795055), 3);
                }
                return unit;
            }
            default:
                ((GraphicsLayerState) object).setAlpha(((Number) valueHolder.getValue()).floatValue());
                return unit;
        }
    }
}
