package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The fixed slot contents of a lore entry card (ComposeContentLambda2 tag 5), built once: the two
 * trigger-mode chip labels, the delete icon and the three text field labels. Their bodies are
 * SectionContentLambda kinds 4 to 9. The group keys only have to differ from each other; they are
 * the hashes of the field names.
 */
public final class EntryCardSlots {
    /** "常驻注入": the chip selected when the entry is always injected. */
    public static final ComposableLambda constantChipLabel = slot("constantChipLabel", 4);
    /** "关键词触发": the chip selected when the entry is injected on a keyword hit. */
    public static final ComposableLambda keywordChipLabel = slot("keywordChipLabel", 5);
    /** The 16 dp delete icon ("删除条目") of the card's icon button. */
    public static final ComposableLambda actionIcon = slot("actionIcon", 6);
    /** Label of the trigger words field, which separates the words with "、". */
    public static final ComposableLambda keywordsFieldLabel = slot("keywordsFieldLabel", 7);
    /** "条目名（可选）": label of the entry name field. */
    public static final ComposableLambda titleFieldLabel = slot("titleFieldLabel", 8);
    /** "设定内容": label of the content field. */
    public static final ComposableLambda contentFieldLabel = slot("contentFieldLabel", 9);

    private EntryCardSlots() {
    }

    private static ComposableLambda slot(String name, int kind) {
        return ComposableLambdaKt.composableLambdaInstance(("EntryCardSlots." + name).hashCode(), false, new SectionContentLambda(kind));
    }
}
