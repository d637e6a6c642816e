/*
 * Two-argument suspend lambda that edits MutablePreferences. invoke binds a fresh copy to the
 * preferences through create and runs that copy's invokeSuspend, which writes the captured flag
 * and returns Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend lambda that writes enabled into preferences: caseIndex 0 sets key SettingsKeys.KEEP_SCREEN_ON, any other value
 * sets key SettingsKeys.SUGGESTION_REPLIES.
 */
public final class ToggleFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this to the MutablePreferences argument, and invokeSuspend reads it back from
     * here.
     */
    public Object receiver;
    public final int caseIndex;
    public final boolean enabled;

    public ToggleFlagCoroutine(boolean enabled, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any caseIndex other than 0 is normalised to 1. A copy therefore keeps the same key
        // choice as its source.
        switch (this.caseIndex) {
            case 0:
                ToggleFlagCoroutine first = new ToggleFlagCoroutine(this.enabled, continuation, 0);
                first.receiver = obj;
                return first;
            default:
                ToggleFlagCoroutine second = new ToggleFlagCoroutine(this.enabled, continuation, 1);
                second.receiver = obj;
                return second;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutablePreferences preferences = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        switch (index) {
            case 0:
                ((ToggleFlagCoroutine) create(preferences, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ToggleFlagCoroutine) create(preferences, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        boolean value = this.enabled;
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        switch (index) {
            case 0:
                // throwOnFailure rethrows if the resumed value is a failed Result, so nothing is
                // written in that case.
                ResultKt.throwOnFailure(obj);
                int ignored = SettingsKeys.$stable;
                preferences.set(SettingsKeys.KEEP_SCREEN_ON, value);
                return unit;
            default:
                // This mirrors case 0. It rethrows a failed Result before writing and then stores
                // the same flag under the other key.
                ResultKt.throwOnFailure(obj);
                int ignoredToo = SettingsKeys.$stable;
                preferences.set(SettingsKeys.SUGGESTION_REPLIES, value);
                return unit;
        }
    }
}
