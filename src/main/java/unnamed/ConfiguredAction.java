/*
 * Replays one stored labeled-field call as a Compose content lambda. The selector picks
 * BookChunkIndex.labeledField or labeledFieldInline, and each receives the same six stored values,
 * the composer and a freshly computed changed mask.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function2 lets invoke(composer, changed) be passed where two-argument composable content is
 * expected, though the second argument is never read.
 */
public final class ConfiguredAction implements Function2 {
    /**
     * Read only by invoke: 0 calls labeledField and every other value calls labeledFieldInline.
     */
    public final int cachePaymentMethods;
    public final String moveFocus;
    public final FieldValue x509Status;
    public final TextStyle get;
    public final int without;
    public final Function1 isPanelOpen;
    public final Function1 refreshPanel;

    /**
     * The last int becomes the selector; the remaining fields hold the arguments in the order
     * invoke forwards them.
     */
    public ConfiguredAction(String label, FieldValue fieldValue, TextStyle textStyle, int count, Function1 first, Function1 second, int flags, int selector) {
        this.cachePaymentMethods = selector;
        this.moveFocus = label;
        this.x509Status = fieldValue;
        this.get = textStyle;
        this.without = count;
        this.isPanelOpen = first;
        this.refreshPanel = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.cachePaymentMethods) {
            case 0: {
                Composer composer = (Composer) obj;
                // The mask is rebuilt from 1 instead of reusing obj2.
                int offset = RecomposeScopeImplKt.updateChangedFlags(1);
                BookChunkIndex.labeledField(this.moveFocus, this.x509Status, this.get, this.without, this.isPanelOpen, this.refreshPanel, composer, offset);
                break;
            }

            default: {
                Composer composer = (Composer) obj;
                int offset = RecomposeScopeImplKt.updateChangedFlags(1);
                BookChunkIndex.labeledFieldInline(this.moveFocus, this.x509Status, this.get, this.without, this.isPanelOpen, this.refreshPanel, composer, offset);
                break;
            }
        }

        return unit;
    }
}
