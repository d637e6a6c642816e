/*
 * Applies the current value of a captured State when invoked, with kind choosing how. Kind 0 and
 * every kind other than 1 or 2 set a layer's alpha, kind 1 sets an equal X and Y scale, and kind 2
 * fills a lazy list with items built from ReaderContentLambdas. The State is read on each call, so
 * every invocation uses the latest value.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ValueSetterFunction implements Function1 {
    public final int kind;
    public final State valueState;

    public ValueSetterFunction(State valueHolder, int n) {
        this.kind = n;
        this.valueState = valueHolder;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        State valueHolder = this.valueState;
        switch (n) {
            case 0: {
                GraphicsLayerState layer = (GraphicsLayerState) object;
                layer.getClass();
                layer.setAlpha(((Number) valueHolder.getValue()).floatValue());
                return unit;
            }
            case 1: {
                GraphicsLayerState layer = (GraphicsLayerState) object;
                layer.getClass();
                // Both axes read the same state, so scaling is uniform; for example, a value of
                // 0.9 sets both scaleX and scaleY to 0.9.
                layer.setScaleX(((Number) valueHolder.getValue()).floatValue());
                layer.setScaleY(((Number) valueHolder.getValue()).floatValue());
                return unit;
            }
            case 2: {
                LazyListScope scope = (LazyListScope) object;
                scope.getClass();
                // Four items are always added, in variant order 6, 7, 3, 4. Each composable lambda
                // gets the same State, and the numeric keys identify the lambdas to the Compose
                // runtime.
                ReaderContentLambdas lambdas1 = new ReaderContentLambdas(valueHolder, 6);
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1512315805, true, lambdas1));
                ReaderContentLambdas lambdas2 = new ReaderContentLambdas(valueHolder, 7);
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2077035060, true, lambdas2));
                ReaderContentLambdas lambdas3 = new ReaderContentLambdas(valueHolder, 3);
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1355628075, true, lambdas3));
                ReaderContentLambdas lambdas4 = new ReaderContentLambdas(valueHolder, 4);
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(493323914, true, lambdas4));
                // A spacer and the variant-5 item are added only when topBooks is non-empty, so an
                // empty list ends with the fourth item.
                if (!((StatsUiState) valueHolder.getValue()).topBooks.isEmpty()) {
                    scope.item(null, null, (Function3) ReaderContentSingletons.spacerItem);
                    ReaderContentLambdas lambdas5 = new ReaderContentLambdas(valueHolder, 5);
                    scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-684795055, true, lambdas5));
                }
                return unit;
            }
            default:
                ((GraphicsLayerState) object).setAlpha(((Number) valueHolder.getValue()).floatValue());
                return unit;
        }
    }
}
