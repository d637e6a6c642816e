package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A message row of the reader AI message list (StateDispatcher case 11, kind 0): the message at the
 * row's index, as the ask panel's AskMessage shows it. What onAction does is in no file; it is not
 * called.
 */
public final class MessageBlock implements Function4 {
    public final int kind;
    public final Function1 onAction;
    public final ArcSpec palette;
    public final List messages;

    public MessageBlock(int kind, Function1 onAction, ArcSpec palette, List messages) {
        this.kind = kind;
        this.onAction = onAction;
        this.palette = palette;
        this.messages = messages;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object message = this.messages.get(((Number) index).intValue());
        if (message instanceof MessageEntity) {
            ReaderSelectionKt.AskMessage((MessageEntity) message, this.palette, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
