/*
 * Immutable pair of a key and a composable transition; two items are equal when their keys are
 * equal and both hold the same transition object.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInFadeOutAnimationItem
{
    public final Object key;
    public final ComposableLambda transition;
    
    public FadeInFadeOutAnimationItem(final Object key, final ComposableLambda transition) {
        this.key = key;
        this.transition = transition;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // key is compared through Intrinsics.areEqual but transition only by reference, so distinct
        // transition objects make items unequal.
        return this == o || (o instanceof FadeInFadeOutAnimationItem && Intrinsics.areEqual(this.key, ((FadeInFadeOutAnimationItem)o).key) && this.transition == ((FadeInFadeOutAnimationItem)o).transition);
    }
    
    @Override
    public final int hashCode() {
        final Object key = this.key;
        // Result is key hash times 31 plus transition hash, with a null key counting as 0; key
        // hash 2 and transition hash 5 give 67. A null transition throws here.
        return this.transition.hashCode() + ((key == null) ? 0 : key.hashCode()) * 31;
    }
    
    @Override
    public final String toString() {
        // Both fields go through string concatenation, so a null key prints as null.
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }
}
