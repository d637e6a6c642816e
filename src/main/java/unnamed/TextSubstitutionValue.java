/*
 * Holds a text with an alternative substitution, a flag for which of the two is shown, and an
 * optional layout cache. A new value shows the original and has no cache.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {
    public final AnnotatedString original;
    public boolean isShowingSubstitution;
    public MultiParagraphLayoutCache layoutCache;
    public AnnotatedString substitution;

    public TextSubstitutionValue(AnnotatedString original, AnnotatedString substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        // Equality compares all four fields, including the mutable flag, substitution and cache,
        // so changing any of them changes equality and the hash. A value held in a hash-based
        // collection must not be changed while it is stored.
        return Intrinsics.areEqual(this.original, textSubstitutionValue.original) && Intrinsics.areEqual(this.substitution, textSubstitutionValue.substitution) && this.isShowingSubstitution == textSubstitutionValue.isShowingSubstitution && Intrinsics.areEqual(this.layoutCache, textSubstitutionValue.layoutCache);
    }

    @Override
    public final int hashCode() {
        // Folds original and substitution with factor 31, mixes in the flag through
        // PlatformUtils.hashCombineBoolean, then adds the cache hash, or 0 when there is no cache.
        // original and substitution must be non-null.
        int hash = this.original.hashCode() * 31;
        int mixed = PlatformUtils.hashCombineBoolean((this.substitution.hashCode() + hash) * 31, 31, this.isShowingSubstitution);
        MultiParagraphLayoutCache layoutCache = this.layoutCache;
        return mixed + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ')';
    }
}
