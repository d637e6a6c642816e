/*
 * Answers the platform's view-translation callbacks by walking every current semantics node and
 * firing that node's translation action. Each method first records a translation state on the
 * view's content-capture manager. It then scans the node map's packed metadata, where each long
 * covers a group of eight slots and a byte below 128 marks a full slot. Show asks nodes flagged
 * FALSE to translate, hide asks nodes flagged TRUE to revert, and clear invokes the clear action
 * on any node that carries the flag. Every path returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ContentTranslationCallback implements ViewTranslationCallback {
    public static final ContentTranslationCallback INSTANCE = new ContentTranslationCallback();

    /**
     * The view must implement TranslationHost, or the cast throws ClassCastException; getClass()
     * throws NullPointerException on a null view.
     */
    public final boolean onClearTranslation(View view) {
        view.getClass();
        ContentCaptureManager contentCaptureManager = ((TranslationHost) view).getContentCaptureManager$ui();
        contentCaptureManager.getClass();
        // The state is set before scanning, so it is recorded even when no node holds an action.
        contentCaptureManager.translationState = TranslationStatus.SHOW_ORIGINAL;
        SemanticsNodeMap nodes = contentCaptureManager.currentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // The loop reads groups 0 through length minus two and leaves the final long unread; with
        // fewer than two longs nothing is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only scan groups that hold at least one full slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // This is 8 for every group before the last and 7 for the last. With lastGroup
                    // 3, group 1 gives ~(-2)=1, shifted to 0; group 3 gives ~0=-1, shifted to 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only the low byte is tested; a clear top bit means the slot is full, and
                        // the shift at the end of the loop brings the next slot's byte down.
                        if ((0xffL & slots) < 128L) {
                            // The value index is group times eight plus slot, so group 2, slot 5
                            // reads values[21].
                            SemanticsConfig config = ((NodeEntry) values[(group << 3) + slot]).node.layoutNode.config;
                            // Any non-null translation-shown flag qualifies, whether it is TRUE or
                            // FALSE.
                            if (config.getOrNull(ColumnKeys.TRANSLATION_SHOWN) != null) {
                                AccessibilityAction accessibilityAction = (AccessibilityAction) config.getOrNull(TranslationActions.CLEAR_TRANSLATION);
                                if (accessibilityAction != null) {
                                    ValueSupplier function0 = (ValueSupplier) accessibilityAction.action;
                                    if (function0 != null) {
                                        // The Boolean result is ignored; a null action or null
                                        // function just skips the node.
                                        Boolean bool = (Boolean) function0.invoke();
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    // Only the last group yields fewer than eight slots, so this ends the walk
                    // after it.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                // Also reached when the emptiness test above skipped the last group.
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    public final boolean onHideTranslation(View view) {
        view.getClass();
        ContentCaptureManager contentCaptureManager = ((TranslationHost) view).getContentCaptureManager$ui();
        contentCaptureManager.getClass();
        contentCaptureManager.translationState = TranslationStatus.SHOW_ORIGINAL;
        SemanticsNodeMap nodes = contentCaptureManager.currentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only scan groups that hold at least one full slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            SemanticsConfig config = ((NodeEntry) values[(group << 3) + slot]).node.layoutNode.config;
                            // Only nodes whose flag is exactly TRUE are reverted; a null or FALSE
                            // flag is left alone.
                            if (Intrinsics.areEqual(config.getOrNull(ColumnKeys.TRANSLATION_SHOWN), Boolean.TRUE)) {
                                AccessibilityAction accessibilityAction = (AccessibilityAction) config.getOrNull(TranslationActions.SHOW_TRANSLATION);
                                if (accessibilityAction != null) {
                                    Function1 function1 = (Function1) accessibilityAction.action;
                                    if (function1 != null) {
                                        // Uses the show-translation action with FALSE rather than
                                        // a separate hide action; the result is discarded.
                                        Boolean bool = (Boolean) function1.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    public final boolean onShowTranslation(View view) {
        view.getClass();
        ContentCaptureManager contentCaptureManager = ((TranslationHost) view).getContentCaptureManager$ui();
        contentCaptureManager.getClass();
        // Unlike the other two callbacks, this one records the translated state.
        contentCaptureManager.translationState = TranslationStatus.SHOW_TRANSLATED;
        SemanticsNodeMap nodes = contentCaptureManager.currentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only scan groups that hold at least one full slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            SemanticsConfig config = ((NodeEntry) values[(group << 3) + slot]).node.layoutNode.config;
                            // Targets only nodes flagged exactly FALSE, so nodes flagged TRUE and
                            // nodes without the flag are not invoked.
                            if (Intrinsics.areEqual(config.getOrNull(ColumnKeys.TRANSLATION_SHOWN), Boolean.FALSE)) {
                                AccessibilityAction accessibilityAction = (AccessibilityAction) config.getOrNull(TranslationActions.SHOW_TRANSLATION);
                                if (accessibilityAction != null) {
                                    Function1 function1 = (Function1) accessibilityAction.action;
                                    if (function1 != null) {
                                        // Invokes the same action the hide path uses, this time
                                        // with TRUE.
                                        Boolean bool = (Boolean) function1.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }
}
