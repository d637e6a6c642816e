package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.BorderStroke;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.reflect.KFunction;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.EffectsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.brimetec.reader.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The library parts R8 merged into VoiceSettingsRenderer, moved here unchanged: case 1 is
 * compose-foundation's LazyLayout body (item content factory, SubcomposeLayoutState, the prefetch
 * scheduler kept per view), case 5 foundation's ContextMenuScope.item content ("Label must not be
 * blank"), case 12 the text field's cursor modifier (CursorAnimationState, drawWithContent).
 * Their pieces are internal to foundation (R8 names a46, aj, w03, hd4, f13, m00, y4, tc2, dw4, ns0);
 * this file stays out of the build.
 */
public final class VoiceSettingsRendererLibrary implements Function3 {
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Returns a modifier chained from modifierArg only when all four conditions hold. Otherwise
     * the result is Modifier.Companion and modifierArg is not used.
     */
    private final Object renderModelSelector(final Object modifierArg, final Object composerArg, final Object changedArg) {
        final SolidColor colors = (SolidColor)this.captured1;
        final androidx.compose.foundation.text.LegacyTextFieldState manager = (androidx.compose.foundation.text.LegacyTextFieldState)this.captured2;
        final TextFieldValue textValue = (TextFieldValue)this.captured3;
        final long quoteColor = TextFieldValues.selection(textValue);
        final androidx.compose.ui.text.input.OffsetMapping layoutState = (androidx.compose.ui.text.input.OffsetMapping)this.captured0;
        final Modifier modifier = (Modifier)modifierArg;
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        composer.startReplaceGroup(-84507373);
        final boolean inspectionMode = (Boolean)composer.consume(CompositionLocalsKt.getLocalCursorBlinkEnabled());
        final boolean changed = composer.changed(inspectionMode);
        Object animatableHolder = composer.rememberedValue();
        final Object empty = Composer.Companion.getEmpty();
        // CursorAnimationState is rebuilt whenever the flag read from LocalCursorBlinkEnabled changes, so a flip of that flag starts
        // from a new instance.
        if (changed || animatableHolder == empty) {
            animatableHolder = new androidx.compose.foundation.text.input.internal.CursorAnimationState(inspectionMode);
            composer.updateRememberedValue(animatableHolder);
        }
        final androidx.compose.foundation.text.input.internal.CursorAnimationState animatable = (androidx.compose.foundation.text.input.internal.CursorAnimationState)animatableHolder;
        // 16L is the unspecified colour value
        final int colorSpecified = colors.a == 16L ? 0 : 1;
        Modifier result;
        // All four must hold: the LocalWindowInfo focus flag, manager.getHasFocus(), TextRanges.collapsed on the colour field b of
        // textValue, and a colours value other than 16L.
        if ((Boolean)((androidx.compose.ui.platform.WindowInfoImpl)(androidx.compose.ui.platform.WindowInfo)composer.consume(CompositionLocalsKt.getLocalWindowInfo())).a.getValue() && manager.getHasFocus() && TextRanges.collapsed(quoteColor) && colorSpecified != 0) {
            composer.startReplaceGroup(-707487962);
            final AnnotatedString text = textValue.getAnnotatedString();
            final androidx.compose.ui.text.TextRange range = (androidx.compose.ui.text.TextRange) TextRanges.box(quoteColor);
            final boolean animatableChanged = composer.changedInstance(animatable);
            Object effect = composer.rememberedValue();
            // The m00 effect is keyed only on the animatable; a new CursorAnimationState instance gets a new
            // effect.
            if (animatableChanged || effect == empty) {
                effect = new m00(26, null, animatable);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(text, range, (Function2)effect, composer, 0);
            // If any of these five inputs changes, y4 is rebuilt, so the modifier closes over the
            // current animatable, layout state, text, manager and colours.
            final boolean inputsChanged = composer.changedInstance(animatable) | composer.changedInstance(layoutState) | composer.changed(textValue) | composer.changedInstance(manager) | composer.changed(colors);
            Object factory = composer.rememberedValue();
            if (inputsChanged || factory == empty) {
                final y4 created = new y4(animatable, layoutState, textValue, manager, colors, 6);
                composer.updateRememberedValue(created);
                factory = created;
            }
            result = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, (Function1)factory);
            composer.endReplaceGroup();
        }
        else {
            // This branch still calls b0 and p, with a key distinct from the true branch, so both
            // paths leave the same b0/p pairing.
            composer.startReplaceGroup(-705473241);
            composer.endReplaceGroup();
            result = Modifier.Companion;
        }
        // Closes the b0(-84507373) opened at the top. It must run on both paths.
        composer.endReplaceGroup();
        return result;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final Modifier modifier = Modifier.Companion;
        final Object empty = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final Object captured3 = this.captured3;
        final Object captured2 = this.captured2;
        final Object captured0 = this.captured0;
        final Object captured1 = this.captured1;
        // Always true, so in case 5 and in the default case the second test argument reduces to
        // whether the masked bits differ from 0x12.
        final boolean shouldRender = true;
        switch (kind) {
            // Sets up a layout with optional prefetch. LazyLayoutItemContentFactory and SubcomposeLayoutState are created once, and the
            // measure block is rebuilt from contentFactory and measurePolicy.
            case 1: {
                final androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState prefetchState = (androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState)captured1;
                Modifier layoutModifier = (Modifier)captured2;
                final androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy measurePolicy = (androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy)captured3;
                final MutableState itemProviderState = (MutableState)captured0;
                final androidx.compose.runtime.saveable.SaveableStateHolder stateHolder = (androidx.compose.runtime.saveable.SaveableStateHolder)scopeArg;
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Both holders are built only when their slots return Composer.Companion.getEmpty(). A different
                // stateHolder passed later is not used by the stored LazyLayoutItemContentFactory.
                Object factoryHolder = composer.rememberedValue();
                if (factoryHolder == empty) {
                    factoryHolder = new androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory(stateHolder, new StateAction(itemProviderState, 20));
                    composer.updateRememberedValue(factoryHolder);
                }
                final androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory contentFactory = (androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory)factoryHolder;
                Object subcomposeHolder = composer.rememberedValue();
                if (subcomposeHolder == empty) {
                    subcomposeHolder = new androidx.compose.ui.layout.SubcomposeLayoutState(new w03(contentFactory));
                    composer.updateRememberedValue(subcomposeHolder);
                }
                final androidx.compose.ui.layout.SubcomposeLayoutState subcomposeState = (androidx.compose.ui.layout.SubcomposeLayoutState)subcomposeHolder;
                // Prefetch scheduling runs only when a prefetch state exists. With null, the else
                // branch keeps the b0/p pairing and no a46 is added to the modifier.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    // A non-null hd4.a is used as the scheduler, and the per-view lookup is
                    // skipped.
                    androidx.compose.foundation.lazy.layout.PrefetchScheduler scheduler = hd4.a;
                    if (scheduler != null) {
                        composer.startReplaceGroup(1345554384);
                    }
                    else {
                        composer.startReplaceGroup(1345603457);
                        final View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        final boolean viewChanged = composer.changed(view);
                        Object schedulerHolder = composer.rememberedValue();
                        if (viewChanged || schedulerHolder == empty) {
                            // One scheduler is kept per view, stored in the view's tag
                            final Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            // A tag of any other type counts as absent, and a new AndroidPrefetchScheduler overwrites
                            // it.
                            if (tag instanceof androidx.compose.foundation.lazy.layout.PrefetchScheduler) {
                                schedulerHolder = (androidx.compose.foundation.lazy.layout.PrefetchScheduler)tag;
                            }
                            else {
                                schedulerHolder = null;
                            }
                            if (schedulerHolder == null) {
                                schedulerHolder = new androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerHolder);
                            }
                            // The stored scheduler is replaced only when the view changes; the tag
                            // keeps later compositions on the same view on one AndroidPrefetchScheduler.
                            composer.updateRememberedValue(schedulerHolder);
                        }
                        scheduler = (androidx.compose.foundation.lazy.layout.PrefetchScheduler)schedulerHolder;
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    // The array and the changed flags name the same four objects. Add or remove a
                    // key in both places.
                    final Object[] keys = { prefetchState, contentFactory, subcomposeState, scheduler };
                    final boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object effect = composer.rememberedValue();
                    if (keysChanged || effect == empty) {
                        effect = new aj(prefetchState, contentFactory, subcomposeState, scheduler, 6);
                        composer.updateRememberedValue(effect);
                    }
                    EffectsKt.DisposableEffect(keys, (Function1)effect, composer, 0);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(1744076749);
                    composer.endReplaceGroup();
                }
                final int prefetchFlag = f13.a;
                if (prefetchState != null) {
                    final Modifier withPrefetch = layoutModifier.then(new a46(prefetchState));
                    // If then returns null, the original layoutModifier is kept.
                    if (withPrefetch != null) {
                        layoutModifier = withPrefetch;
                    }
                }
                final boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                Object measureBlock = composer.rememberedValue();
                if (policyChanged || measureBlock == empty) {
                    measureBlock = new CapturedPairLambda(18, contentFactory, measurePolicy);
                    composer.updateRememberedValue(measureBlock);
                }
                // The 8 here is the fixed flag value passed to SubcomposeLayout in this branch.
                androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(subcomposeState, layoutModifier, (Function2)measureBlock, composer, 8);
                return unit;
            }
            case 5: {
                final Function2 label = (Function2)captured2;
                final androidx.compose.foundation.contextmenu.ContextMenuScope owner = (androidx.compose.foundation.contextmenu.ContextMenuScope)captured3;
                final Function3 content = (Function3)captured0;
                final Function0 onClick = (Function0)captured1;
                final ns0 itemScope = (ns0)scopeArg;
                final Composer composer = (Composer)composerArg;
                int change = (Integer)changedArg;
                // The low bits are filled in only when bits 0x6 are unset. For example, change 0
                // becomes 4 when f(itemScope) is true and 2 otherwise.
                if ((change & 0x6) == 0x0) {
                    change |= composer.changed(itemScope) ? 4 : 2;
                }
                // With change 0x12 the test argument is false; with 0x14 or 0x16 it is true.
                if (composer.shouldExecute((change & 0x13) == 0x12 ? false : shouldRender, change & 0x1)) {
                    final String text = (String)label.invoke(composer, 0);
                    // A label for which StringsKt.isBlank holds is passed to tc2.c with the message. The call
                    // below runs only if tc2.c returns.
                    if (StringsKt.isBlank(text)) {
                        tc2.c("Label must not be blank");
                    }
                    owner.getClass();
                    // For example, change 4 shifted left by 9 gives 0x800, and masking with 0x1C00
                    // keeps 0x800. Only bits 0x7 of change reach the callee.
                    dw4.a.n(text, Boolean.TRUE, itemScope, content, onClick, composer, change << 9 & 0x1C00);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                return this.renderModelSelector(scopeArg, composerArg, changedArg);
            }
            default: {
                return unit;
            }
        }
    }

    /**
     * Sets kind to 5 and stores label, owner, content and onClick in captured2, captured3,
     * captured0 and captured1, which is the order case 5 reads them.
     */
    public VoiceSettingsRendererLibrary(final Function2 label, final androidx.compose.foundation.contextmenu.ContextMenuScope owner, final Function3 content, final Function0 onClick) {
        this.kind = 5;
        this.captured2 = label;
        this.captured3 = owner;
        this.captured0 = content;
        this.captured1 = onClick;
    }

    /**
     * kind comes first here. The MutableState goes to captured0, and first, second and third go to
     * captured1 through captured3. A call with the int last picks the Object overload below, which
     * uses a different field order.
     */
    public VoiceSettingsRendererLibrary(final int kind, final MutableState state, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.captured1 = first;
        this.captured0 = state;
        this.captured2 = second;
        this.captured3 = third;
    }

    /**
     * The fourth argument goes to captured0, not captured3. For example, case 6 expects first and
     * second text with their actions in that order.
     */
    public VoiceSettingsRendererLibrary(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured0 = fourth;
    }
}
