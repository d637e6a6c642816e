/*
 * Adapts a ComposableLambda to a Function2 of (Composer, changed flags) whose behaviour is picked
 * by an int tag fixed at construction. Tags 0 and 2, and any tag other than 0 to 3, hand the
 * lambda to a host call together with a value from LazyKt.stringAt. Tags 1 and 3 invoke the lambda
 * directly with a scope receiver and skip the group when the composer allows it.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * A [Function2] that invokes a composable lambda in one of several ways, chosen by its tag.
 */
public final class TaggedOperation implements Function2 {
    public final int tag;
    public final ComposableLambda content;
    public TaggedOperation(ComposableLambda content, int tag) {
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int constraint3;
        boolean overflowed = false;
        Unit unit = Unit.INSTANCE;
        Composer $composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (this.tag) {
            case 0: {
                RunnerHost.run(content, $composer, LazyKt.stringAt(439));
                return unit;
            }
            case 1:
                constraint3 = changed & 1;
                // Low bits equal to 2 mean the inputs are unchanged. For changed = 2, overflowed
                // stays false and the composer may skip; for changed = 1, it is true and the
                // content runs.
                if ((changed & 3) != 2) overflowed = true;
                // Invokes the content with the column scope and changed flags of 6.
                if ($composer.shouldExecute(overflowed, constraint3)) content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, $composer, 6);
                else $composer.skipToGroupEnd();
                return unit;
            case 2: {
                ReaderHelpers.ChatScreenHost(content, $composer, LazyKt.stringAt(7));
                return unit;
            }
            case 3:
                constraint3 = changed & 1;
                if ((changed & 3) != 2) overflowed = true;
                // Same skip test as case 1, but the content gets ItemScope and changed flags of 0.
                if ($composer.shouldExecute(overflowed, constraint3)) content.invoke(ItemScope.INSTANCE, $composer, 0);
                else $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default: {
                ComposableRunner.run(content, $composer, LazyKt.stringAt(55));
                return unit;
            }
        }
    }

    // The middle argument is not used; the last one is the tag.
    public TaggedOperation(ComposableLambda content, int ignored, int tag) {
        this.tag = tag;
        this.content = content;
    }
}
