package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The per-index key and content-type lambdas that LazyListScope.items(list, key, contentType)
 * builds around a list (merged: kind tells the call sites apart). The (kind, items) constructor
 * makes a key lambda, the (items, kind, false) one a content-type lambda; both read items[index].
 * Every content type is the default one (null). Keys: the persona list (kind 14) is keyed by the
 * persona's id; the other lists' key functions were inlined away and are not recoverable, so their
 * keys are null, for which Compose uses its default index key.
 */
public final class ItemLambda implements Function1 {
    public final int kind;
    public final List items;
    public final boolean contentType;

    /** A key lambda. */
    public ItemLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
        this.contentType = false;
    }

    /** A content-type lambda; the boolean is not read. */
    public ItemLambda(List items, int kind, boolean unused) {
        this.kind = kind;
        this.items = items;
        this.contentType = true;
    }

    @Override
    public final Object invoke(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        if (this.contentType) {
            return DefaultContentType.INSTANCE.invoke(item);
        }
        switch (this.kind) {
            case 14:
                return Long.valueOf(((Persona) item).id);
            default:
                return null;
        }
    }
}
