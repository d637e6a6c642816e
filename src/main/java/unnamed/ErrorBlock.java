package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The error row of the reader AI message list (StateDispatcher case 11): the ask panel's AskError,
 * the error text in the palette's accent colour and "重试", which calls retry.
 */
public final class ErrorBlock implements Function3 {
    public final String error;
    public final ArcSpec palette;
    public final ValueSupplier retry;

    public ErrorBlock(String error, ArcSpec palette, ValueSupplier retry) {
        this.error = error;
        this.palette = palette;
        this.retry = retry;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ReaderSelectionKt.AskError(this.error, this.palette, this.retry, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
