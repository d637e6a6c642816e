/*
 * Compose content for a persona's tools section, with two behaviors selected by the constructor
 * used. Kind 0 emits a column padded by 16 that holds a small title text and a flow row whose
 * items come from a remembered ComposeBlockLambda built on the same state and callback. Kind 1
 * calls RoleToolsScreen.toolsSection with that state and callback.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class RoleToolsContent implements Function2 {
    /**
     * Set to 0 by the two-argument constructor and 1 by the three-argument one, whose int is
     * ignored.
     */
    public final int kind;
    public final PersonaEditorState state;
    public final Function1 block;

    public RoleToolsContent(PersonaEditorState state, Function1 unaryFunction) {
        kind = 0;
        this.state = state;
        this.block = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PersonaEditorState state = this.state;
        Function1 block = this.block;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs when the low two bits of changed are not 2 or when the composer
                // otherwise requires it; when it is skipped, skipToGroupEnd keeps the previous
                // output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier paddedModifier = PaddingModifiers.padding(emptyModifier, 16.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The composite key hash and the current locals are read before the node opens
                    // and written into it below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier paddedModifier2 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Column node: created on first composition, reused afterwards
                    composer.startReusableNode();
                    // The column node is created while inserting and reused on later compositions.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Node setters must run after createNode/useNode and before composer.endNode()
                    // so they apply to this column node.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, paddedModifier2);
                    TextStyle textStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleSmall();
                    String textValue = "\u5141\u8bb8\u8be5\u89d2\u8272\u4f7f\u7528\u7684\u5de5\u5177";
                    // The text takes the titleSmall style and the onSurfaceVariant color, read
                    // from the current typography and color scheme.
                    TextComposables.text(textValue, null, ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(ColorSchemes.local)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 8186);
                    // The last argument, 13, has only bit 1 (value 2) clear, matching the one
                    // padding value supplied in the second slot: 8 on top.
                    Modifier paddedModifier3 = PaddingModifiers.padding(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // Items are spaced by 8; their content is a composable lambda remembered under
                    // a fixed key that wraps state and block.
                    androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(paddedModifier3, SpacedArrangement.spacedBy(8.0f), null, null, 0, 0, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-196964901, true, new ComposeBlockLambda(7, state, block), composer, 54), composer, 1572918, 60);
                    // Closes the column node opened by startReusableNode, after its title and flow
                    // row children.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int intValue = ((Integer) obj2).intValue();
                // Kind 1 passes updateChangedFlags(1) as the changed value to toolsSection.
                RoleToolsScreen.toolsSection(state, block, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    public RoleToolsContent(PersonaEditorState frequency, Function1 theme, int i) {
        kind = 1;
        this.state = frequency;
        this.block = theme;
    }
}
