package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How hard a reasoning model should think; apiValue is what the chat request sends under
 * "reasoning". The settings show the three levels as 低 / 中 / 高, in this order. Claude and Gemini
 * take a token budget instead: budgetTokens (1024, 4096, 16384; 1024 is Claude's smallest).
 */
public enum ReasoningEffort {
    LOW("low", 1024),
    MEDIUM("medium", 4096),
    HIGH("high", 16384);

    /** The constants in declaration order (callers read this field). */
    public static final EnumEntries<ReasoningEffort> entries = EnumEntriesKt.enumEntries(values());

    public final String apiValue;
    public final int budgetTokens;

    ReasoningEffort(String apiValue, int budgetTokens) {
        this.apiValue = apiValue;
        this.budgetTokens = budgetTokens;
    }
}
