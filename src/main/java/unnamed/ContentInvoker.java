/*
 * Captures the arguments of one BookshelfUtils.BookListItem call and replays them when invoked
 * with a Composer, so the same list item can be composed again. Each invoke passes the stored
 * modifier, style and enabled value unchanged. The changed flags get their low bit set and then go
 * through updateChangedFlags, and defaultFlags is passed through as stored.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContentInvoker implements Function2 {
    public final BookEntity modifier;
    public final Modifier style;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ContentInvoker(BookEntity modifier, Modifier style, boolean enabled, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer)o1;
        ((Integer)o2).getClass();
        // The low bit is ORed in before normalising, so the flags passed on always differ from the
        // raw stored value in bit 0.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BookshelfUtils.BookListItem(this.modifier, this.style, this.enabled, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
