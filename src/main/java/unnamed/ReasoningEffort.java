package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How hard a reasoning model should think; apiValue is what the chat request sends under
 * "reasoning". The settings show the three levels as 低 / 中 / 高, in this order.
 */
public enum ReasoningEffort {
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high");

    /** The constants in declaration order (callers read this field). */
    public static final EnumEntries<ReasoningEffort> entries = EnumEntriesKt.enumEntries(values());

    public final String apiValue;

    ReasoningEffort(String apiValue) {
        this.apiValue = apiValue;
    }
}
