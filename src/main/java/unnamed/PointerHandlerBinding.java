/*
 * Pointer input handler for a Material3 TooltipState that runs a tt coroutine body inside a child
 * coroutineScope. Mode 0 builds tt with 0 as its last argument, and every other mode builds it
 * with 1. The call returns only after all children launched in that scope finish.
 * COROUTINE_SUSPENDED is passed through while suspended, and Unit is returned once done.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerBinding implements PointerInputEventHandler {
    public final int mode;
    public final androidx.compose.material3.TooltipState block;

    public PointerHandlerBinding(androidx.compose.material3.TooltipState block, int mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (mode) {
            case 0: {
                Object result = CoroutineScopeKt.coroutineScope(new tt(scope, this.block, null, 0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = CoroutineScopeKt.coroutineScope(new tt(scope, this.block, null, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
