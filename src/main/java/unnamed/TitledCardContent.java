/*
 * Composable content lambda, called with a Composer and a change-flags int, that draws a title and
 * subtitle in one of two layouts. kind is fixed by which constructor runs, and the two differ only
 * in argument order: (String, ArcSpec, String) gives 0, a padded column with a serif semibold
 * title over a small subtitle; (ArcSpec, String, String) gives 1, a padded row holding a weighted
 * text column and a trailing chevron icon. Both branches skip their body when the composer reports
 * that nothing changed, and text colors come from the ArcSpec.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

public final class TitledCardContent implements Function2 {
    public final ArcSpec colors;
    public final String title;
    public final String subtitle;
    /**
     * Only 0 or 1, fixed by the constructor chosen.
     */
    public final int kind;

    /**
     * Swapping the first two arguments selects the other constructor and so the row layout.
     */
    public TitledCardContent(String title, ArcSpec colors, String subtitle) {
        this.kind = 0;
        this.title = title;
        this.colors = colors;
        this.subtitle = subtitle;
    }

    public TitledCardContent(ArcSpec colors, String title, String subtitle) {
        this.kind = 1;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        long b;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;

                // When the low two flag bits equal 2, false is passed as the changed argument so
                // shouldExecute may skip the body; the else branch then calls skipToGroupEnd.
                boolean z = (i & 3) != 2;

                if (composer.shouldExecute(z, i & 1)) {
                    Modifier shape = Modifier.Companion;
                    Modifier modifier = PaddingModifiers.padding(shape, 5.0f, 12.0f);

                    // Column with top arrangement and horizontal alignment FontResolver.TOP_BIAS.
                    MeasurePolicy rowAlignment = ColumnKt.columnMeasurePolicy(arrangement, FontResolver.TOP_BIAS, composer, 48);
                    long tag = composer.getCompositeKeyHashCode();
                    int tagHash = Long.hashCode(tag);
                    CompositionLocalMap listState = composer.getCurrentCompositionLocalMap();
                    Modifier alignedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startNode must be balanced by endNode; a node is created only while the
                    // composer is inserting, otherwise the existing node is reused.
                    composer.startNode();

                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // node before its children are emitted.
                    Function2 setRowAlignment = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setRowAlignment, composer, rowAlignment);

                    Function2 setListState = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setListState, composer, listState);

                    Integer tagHashInt = tagHash;
                    Function2 setSpringScope = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setSpringScope, composer, tagHashInt);

                    Function1 callback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, callback);

                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, alignedModifier);

                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();

                    // Title drawn at semibold weight in the serif family, without a TextStyle
                    // object.
                    TextComposables.text(title, null, 0L, 0L, titleWeight, FontFamily.Companion.getSerif(), 0L, 0, 0L, 0, false, 1, 0, null, composer, 24576, 48, 14286);

                    TextStyle subtitleTextStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();

                    b = colors.secondaryContent;

                    Modifier subtitleModifier = PaddingModifiers.padding(shape, 0.0f, 3.0f, 0.0f, 0.0f, 13);

                    // The subtitle uses small text from the type scale and colors.secondaryContent.
                    TextComposables.text(this.subtitle, subtitleModifier, b, 0L, null, null, 0L, 0, 0L, 0, false, 1, 0, subtitleTextStyle, composer, 48, 48, 6136);

                    // Closes the column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            default: {
                Composer c = (Composer) obj;
                int code = (Integer) obj2;
                boolean aa = (code & 3) != 2;
                // Same skip rule as kind 0.
                if (c.shouldExecute(aa, code & 1)) {
                    Modifier shapeN = Modifier.Companion;
                    Modifier modifier1 = PaddingModifiers.padding(shapeN, 14.0f, 9.0f);

                    Alignment.Vertical horizontalBias = FontResolver.CENTER_HORIZONTAL_BIAS;

                    // Row children sit 8 apart, aligned by FontResolver.CENTER_HORIZONTAL_BIAS.
                    MeasurePolicy rowAlignment1 = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0f), horizontalBias, c, 54);
                    long l1 = c.getCompositeKeyHashCode();
                    int l2 = Long.hashCode(l1);
                    CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(c, modifier1);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    Function2 effect = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(effect, c, rowAlignment1);

                    Function2 savedState = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(savedState, c, locals);

                    Integer l2he = l2;
                    Function2 alarm = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(alarm, c, l2he);

                    Function1 callback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(c, callback);

                    Function2 pathNode = ComposeUiNode.Companion.getSetModifier();
                    // The row's materialized modifier and modifier setter go to StringFormat.e
                    // with weight 1 and fill true; the LayoutWeightElement it returns becomes the
                    // inner column's modifier, so the text column takes the row's width left over
                    // beside the icon.
                    LayoutWeightElement scaleFadeElement = StringFormat.e(c, modifier2, pathNode, 1.0f, true);

                    MeasurePolicy rowAlignmentCopy = ColumnKt.columnMeasurePolicy(arrangement, FontResolver.TOP_BIAS, c, 48);
                    long tagHash2 = c.getCompositeKeyHashCode();
                    int index = Long.hashCode(tagHash2);
                    CompositionLocalMap listState = c.getCurrentCompositionLocalMap();
                    Modifier alignedModifier =  ComposedModifierKt.materializeModifier(c, scaleFadeElement);
                    // Second node, nested in the row, reusing the row's factory and setters.
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    NodeUpdater.set(effect, c, rowAlignmentCopy);

                    NodeUpdater.set(savedState, c, listState);
                    int gimme = index;
                    NodeUpdater.set(alarm, c, gimme);
                    NodeUpdater.reconcile(c, callback);

                    NodeUpdater.set(pathNode, c, alignedModifier);

                    CompositionLocal typeScaleKey = TypographyKt.getLocalTypography();

                    // The title takes bodyMedium with colors.content, and the subtitle bodySmall
                    // with colors.secondaryContent.
                    TextStyle titleStyle = ((Typography) c.consume(typeScaleKey)).getBodyMedium();
                    long l5 = colors.content;
                    Modifier nullModel = null;
                    TextComposables.text(title, nullModel, l5, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, titleStyle, c, 805306368, 48, 5626);
                    TextStyle inline = ((Typography) c.consume(typeScaleKey)).getBodySmall();
                    long colorLong = colors.secondaryContent;
                    TextComposables.text(subtitle, nullModel, colorLong, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, inline, c, 805306368, 48, 5626);
                    // Closes the text column; the icon below becomes a row child placed after it.
                    c.endNode();

                    ImageVector imagevector = MenuIcons.rowChevron();
                    b = colors.secondaryContent;
                    Modifier modif = shapeN;
                    Modifier filler = SizeModifiers.size(modif, 16.0F);

                    // Chevron sized 16 through SizeModifiers and drawn with
                    // colors.secondaryContent.
                    TextComposables.icon(imagevector, null, filler, b, c, 432, 0);
                    // Closes the row.
                    c.endNode();
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
