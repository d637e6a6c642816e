package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Chip click of a lore entry card: passes a copy of entry to onChange with constant set (kind 0,
 * the always-injected chip) or cleared (kind 1, the keyword-triggered chip).
 */
public final class EntryActionLambda implements Function0 {
    public final Function1 onChange;
    public final PersonaLoreEntry entry;
    public final int kind;

    public EntryActionLambda(Function1 onChange, PersonaLoreEntry entry, int kind) {
        this.onChange = onChange;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PersonaLoreEntry e = this.entry;
        this.onChange.invoke(new PersonaLoreEntry(31, e.name, e.content, e.enabled, this.kind == 0, e.keys));
        return Unit.INSTANCE;
    }
}
