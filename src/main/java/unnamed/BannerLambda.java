/*
 * Renders the streak summary as a Compose function of (Composer, change mask). It opens one layout
 * node with a column measure policy, puts a progress ring in it whose centre is a remembered
 * RingCentre lambda, adds two text labels styled from the current theme, and then closes the node.
 * The ring fill is page divided by 30, clamped to the range 0 to 1, and offset is handed straight
 * to the ring call. When the composer reports nothing to redo, the whole group is skipped and the
 * earlier output stays in place.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;

/**
 * The reading-streak ring of the stats tab: page (the streak in days) of 30 as a ring in the colour
 * offset, the days in its centre, then the labels 连续阅读 and 天, inside one node padded by 16.
 */
public final class BannerLambda implements Function2 {
    public final int page;
    public final long offset;

    public BannerLambda(int page, long offset) {
        this.page = page;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;

        // The first argument to shouldExecute is false only when the two low bits of changed equal
        // 2, and bit 0 goes in as the second argument. For example, changed = 2 passes false so
        // the composer may skip, while 0 or 3 pass true.
        if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
            Modifier root = Modifier.Companion;
            Modifier padded = PaddingModifiers.padding(root, 16.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // Children are stacked from the top and centred horizontally inside the node, whose
            // modifier carries the padding of 16 once materialized below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);

            // createNode runs while the composer is inserting, which is the first composition at
            // this spot. On later passes useNode takes the existing node, and the NodeUpdater
            // calls that follow refresh its measure policy, locals, key hash and modifier.
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);

            int page = this.page;
            // Worked examples: page 15 gives 0.5, page 45 gives 1.5 which is clamped to 1.0, and a
            // negative page clamps to 0.0. The unclamped page is still what RingCentre receives.
            float ratio = page / 30.0f;
            float progress = RangesKt.coerceIn(ratio, 0.0f, 1.0f);
            long value = offset;
            Modifier sized = SizeModifiers.size(root, 96.0f);
            int lambdaKey = 459920773;
            // The centre content is remembered under a fixed key, so the composer keeps one lambda
            // object for this position across recompositions.
            RingCentre content = new RingCentre(page, 1);
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(lambdaKey, true, content, composer, 54);
            int flags = 196992;
            // The ring gets the clamped progress, the offset value and the modifier sized 96. The
            // 0L and 0.0f arguments go through unchanged with flags, and the centre lambda is
            // drawn inside the ring.
            ProgressIndicators.ring(progress, value, sized, 0L, 0.0f, (Function2) lambda, composer, flags);

            // Typography and colour scheme come from composition locals, so the labels follow
            // whatever theme surrounds this composable.
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            Typography typography = (Typography) composer.consume(typographyLocal);
            TextStyle labelStyle = typography.getLabelMedium();
            ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
            ColorScheme colors = (ColorScheme) composer.consume(colorsLocal);
            long labelColor = ColorSchemes.onSurfaceVariant(colors);
            // Only the second of the four padding values is non-zero: 10 for this label and 2 for
            // the unit label.
            Modifier labelModifier = PaddingModifiers.padding(root, 0.0f, 10.0f, 0.0f, 0.0f, 13);
            String label = "连续阅读";
            TextComposables.text(label, labelModifier, labelColor, 0L, null, null, 0L, 0, 0L, 0, false,
                    0, 0, labelStyle, composer, 54, 0, 8184);

            // The same locals are read again for the unit label, which uses labelSmall instead of
            // labelMedium.
            typography = (Typography) composer.consume(typographyLocal);
            TextStyle unitStyle = typography.getLabelSmall();
            colors = (ColorScheme) composer.consume(colorsLocal);
            long unitColor = ColorSchemes.onSurfaceVariant(colors);
            String unit = "天";
            Modifier unitModifier = PaddingModifiers.padding(root, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            TextComposables.text(unit, unitModifier, unitColor, 0L, null, null, 0L, 0, 0L, 0,
                    false, 0, 0, unitStyle, composer, 54, 0, 8184);

            // This closes the node opened by startReusableNode above, so both labels are emitted inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
