package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The chapter-rule picker's menu switch: kind 17 (the button) opens the menu, kind 18 (the menu's
 * dismiss) closes it.
 */
public final class Unit0 implements ValueSupplier {
    public final MutableState expanded;
    public final int kind;

    public Unit0(MutableState expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        this.expanded.setValue(this.kind == 17);
        return Unit.INSTANCE;
    }
}
