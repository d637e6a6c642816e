package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Value-change handler of a lore entry card: builds a copy of entry with one field replaced and
 * passes it to onChange. kind 0 sets enabled (the switch), 1 the keys from the keywords field,
 * 2 the name (the title field) and 3 the content.
 */
public final class EntryCallbackLambda implements Function1 {
    public final Function1 onChange;
    public final PersonaLoreEntry entry;
    public final int kind;

    public EntryCallbackLambda(Function1 onChange, PersonaLoreEntry entry, int kind) {
        this.onChange = onChange;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PersonaLoreEntry e = this.entry;
        PersonaLoreEntry changed;
        switch (this.kind) {
            case 0:
                changed = new PersonaLoreEntry(31, e.name, e.content, ((Boolean) value).booleanValue(), e.constant, e.keys);
                break;
            case 1:
                // The field shows the keys joined with "、", so splitting on it gives back exactly
                // the keys the user sees, including an empty one while a separator is being typed.
                changed = new PersonaLoreEntry(31, e.name, e.content, e.enabled, e.constant,
                        StringsKt.split((String) value, new String[]{"\u3001"}, false, 0));
                break;
            case 2:
                changed = new PersonaLoreEntry(31, (String) value, e.content, e.enabled, e.constant, e.keys);
                break;
            default:
                changed = new PersonaLoreEntry(31, e.name, (String) value, e.enabled, e.constant, e.keys);
                break;
        }
        this.onChange.invoke(changed);
        return Unit.INSTANCE;
    }
}
