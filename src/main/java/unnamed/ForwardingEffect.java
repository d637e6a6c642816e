/*
 * A Compose restart lambda. It captures the arguments of one EffectHelpers.runEffect call and,
 * each time it is invoked with a Composer, makes that same call again with them.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ForwardingEffect implements Function2 {
    public final ValueSupplier scope;
    public final Modifier state;
    public final boolean enabled;
    public final EffectCallback callback;
    public final MotionSpec motion;
    public final Function2 next;
    public final int flags;
    public final int token;

    public ForwardingEffect(ValueSupplier scope, Modifier state, boolean enabled, EffectCallback callback, MotionSpec motion, Function2 next, int flags, int token) {
        this.scope = scope;
        this.state = state;
        this.enabled = enabled;
        this.callback = callback;
        this.motion = motion;
        this.next = next;
        this.flags = flags;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The incoming changed value is only unboxed to reject null and is not used. In its place,
        // the stored flags with bit 0 set pass through updateChangedFlags, while scope, state,
        // token and the other captured values are forwarded unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EffectHelpers.runEffect(this.scope, this.state, this.enabled, this.callback, this.motion, this.next, composer, updatedFlags, this.token);
        return Unit.INSTANCE;
    }
}
