package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A text row of the reader AI message list (StateDispatcher case 11): kind 3 the reply being
 * streamed (as the replies: AbstractEncoder.HtmlText), kind 2 the tool status line (secondary colour).
 */
public final class TextBlock implements Function3 {
    public final int kind;
    public final String text;
    public final ArcSpec palette;

    public TextBlock(String text, ArcSpec palette, int kind) {
        this.kind = kind;
        this.text = text;
        this.palette = palette;
    }

    public TextBlock(ArcSpec palette, String text, int kind) {
        this(text, palette, kind);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 2) {
            RouteScreensKt.ListRow(this.text, this.palette.secondaryContent, (Composer) composer, 0);
        } else {
            AbstractEncoder.INSTANCE.HtmlText(this.text, this.palette, PaddingModifiers.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 6.0f), (Composer) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
