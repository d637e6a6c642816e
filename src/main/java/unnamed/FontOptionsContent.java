/*
 * Composes one row of a reader settings panel inside a RowScope, and caseIndex chooses the row:
 * font size with a minus and a plus button around the rounded size, then chip rows for line
 * spacing, margin, font family and page-turn animation. Each row reads the current choice from
 * settings and gives every button a click callback built around listener. Those callbacks are
 * cached in the composer's remembered slots and rebuilt only when listener or the option's value
 * changes. When the composer reports nothing to redraw, each row calls skipToGroupEnd and composes
 * nothing.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Pair;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import com.brimetec.reader.core.datastore.ReaderFont;
import com.brimetec.reader.core.datastore.PageTurnAnimation;

public final class FontOptionsContent implements Function3 {
    /**
     * 0 selects font size, 1 line spacing, 2 margin and 3 font family; any other value selects the
     * page-turn animation row.
     */
    public final int caseIndex;
    /**
     * Only read here, for the current size, spacing, margin, font and animation.
     */
    public final ReaderPreferences settings;
    public final ArcSpec host;
    /**
     * Wrapped into every click callback and also passed to composer.changed, so a new listener
     * rebuilds the cached callbacks.
     */
    public final Function1 listener;

    public FontOptionsContent(ReaderPreferences settings, ArcSpec host, Function1 listener, int caseIndex) {
        this.caseIndex = caseIndex;
        this.settings = settings;
        this.host = host;
        this.listener = listener;
    }

    /**
     * scopeArg must be a RowScope, composerArg a Composer and changedArg an Integer, or the casts
     * throw. Returns Unit, or null when an enum ordinal has no label.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // A remembered slot that has never been written holds this marker, and comparing against
        // it forces the first callback to be built.
        Object emptyValue = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        // The bit OR'd into changed when composer.changed(scope) reports a new scope.
        int i = 4;
        Function1 listener = this.listener;
        ReaderPreferences settings = this.settings;
        switch (this.caseIndex) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When bits 1 and 2 (mask 6) are both clear, composer.changed(scope) supplies them: 4
                // when it returns true, 2 otherwise.
                if ((6 & changed) == 0) {
                    changed |= composer.changed(scope) ? i : 2;
                }
                // The first argument is false only when (changed & 19) == 18. When shouldExecute returns
                // false, the row is skipped through skipToGroupEnd and nothing is composed.
                if (composer.shouldExecute((changed & 19) != 18,
                        changed & 1)) {
                    // The displayed size is settings.fontSize times 17 passed through MathKt.roundToInt. For
                    // example, 1.2 gives 20.4 before MathKt.roundToInt.
                    int fontSize = MathKt.roundToInt(settings.fontSize * 17.0f);
                    // Both buttons get weight 1 with fill true, so they split the width left
                    // around the fixed-width size label equally.
                    Modifier modifierA = scope.weight(modifier, 1.0f, true);
                    // The two checks are joined with | rather than ||, so both always run. The
                    // cached callback is rebuilt when either check reports true or when rememberedValue yields
                    // the empty marker; otherwise the stored one is reused.
                    boolean invalidA = composer.changed(listener) | composer.changed(fontSize);
                    // Remembered slots are read by position: the decrease callback is always read
                    // first and the increase callback second, so reordering these calls would swap
                    // their cached values.
                    Object decrease = composer.rememberedValue();
                    if (invalidA || decrease == emptyValue) {
                        // Built with the current rounded size and mode 0; the increase button uses
                        // mode 1.
                        decrease = new SizeChangeCallback(fontSize, 0, listener);
                        composer.updateRememberedValue(decrease);
                    }
                    ReadSettingsUi.showLabelRow(
                            "A\u2212", host, modifierA, (ValueSupplier) decrease,
                            composer, 6);
                    // titleMedium is read from the typography of the current composition, so a
                    // theme change restyles the number.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    // Shows fontSize as bold text at width 44. A fontSize setting of 1.2 displays
                    // "20", since 20.4 rounds to 20.
                    TextComposables.text(
                            String.valueOf(fontSize),
                            SizeModifiers.width(modifier, 44.0f),
                            0L,
                            0L,
                            FontWeight.Companion.getBold(),
                            null,
                            0L,
                            3,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textStyle,
                            composer,
                            24624,
                            0,
                            8044);
                    Modifier modifierB = scope.weight(modifier, 1.0f, true);
                    // The same invalidation test as the decrease button, repeated so that each
                    // remembered slot is checked on its own.
                    boolean invalidB = composer.changed(listener) | composer.changed(fontSize);
                    Object increase = composer.rememberedValue();
                    if (invalidB || increase == emptyValue) {
                        increase = new SizeChangeCallback(fontSize, 1, listener);
                        composer.updateRememberedValue(increase);
                    }
                    ReadSettingsUi.showLabelRow(
                            "A\uff0b", host, modifierB, (ValueSupplier) increase,
                            composer, 6);
                } else
                    composer.skipToGroupEnd();
                // Returned both after composing and after skipping.
                return unit;
            }
            // Line spacing: one chip for each label/value pair in
            // ReadSettingsUi.lineSpacingOptions, in list order.
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((6 & changed) == 0) {
                    changed |= composer.changed(scope) ? i : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18,
                        changed & 1)) {
                    for (Pair pair : (List<Pair>) ReadSettingsUi.lineSpacingOptions) {
                        String label = (String) pair.getFirst();
                        float v = ((Number) pair.getSecond()).floatValue();
                        // A chip counts as selected when its value is within 0.049 of
                        // settings.lineSpacing. A stored 1.52 selects option 1.5 (difference 0.02)
                        // but not 1.6 (difference 0.08).
                        boolean isSelected = Math.abs(settings.lineSpacing - v) < 0.049f;
                        Modifier s = scope.weight(modifier, 1.0f, true);
                        // The cached callback depends on listener and on this chip's value, and
                        // each chip reads its own slot in loop order.
                        boolean invalid = composer.changed(listener) | composer.changed(v);
                        Object callback = composer.rememberedValue();
                        if (invalid || callback == emptyValue) {
                            // OpacityCallback receives listener, the chip value and mode 0; the
                            // margin row uses the same class with mode 1.
                            callback = new OpacityCallback(listener, v, 0);
                            composer.updateRememberedValue(callback);
                        }
                        ReadSettingsUi.showSelectableChip(
                                label, isSelected, host, s, (ValueSupplier) callback,
                                composer, 0);
                    }
                } else composer.skipToGroupEnd();
                return unit;
            }
            // Margin: the same chip pattern as line spacing, driven by
            // ReadSettingsUi.marginOptions and settings.margin.
            case 2: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((6 & changed) == 0) {
                    changed |= composer.changed(scope) ? i : 2;
                }
                int i2 = changed & 19;
                // The same skip test as the other rows, split into named steps: the row is skipped
                // only when changed & 19 equals 18.
                boolean shouldCompose = (i2 != 18);
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    for (Pair pair2 : (List<Pair>) ReadSettingsUi.marginOptions) {
                        String label2 = (String) pair2.getFirst();
                        float v2 = ((Number) pair2.getSecond()).floatValue();
                        // The margin tolerance is 0.11, wider than the one for line spacing.
                        // Option 2.0 is selected for a stored 2.1 (difference 0.1) but not for
                        // 2.2.
                        boolean isSelected2 = Math.abs(settings.margin - v2) < 0.11f;
                        Modifier s2 = scope.weight(modifier, 1.0f, true);
                        boolean invalid2 = composer.changed(listener) | composer.changed(v2);
                        Object callback2 = composer.rememberedValue();
                        if (invalid2 || callback2 == emptyValue) {
                            // Mode 1 separates margin callbacks from the line-spacing callbacks,
                            // which are built with mode 0.
                            callback2 = new OpacityCallback(listener, v2, 1);
                            composer.updateRememberedValue(callback2);
                        }
                        ReadSettingsUi.showSelectableChip(
                                label2, isSelected2, host, s2, (ValueSupplier) callback2,
                                composer, 0);
                    }
                } else composer.skipToGroupEnd();
                return unit;
            }
            // Font family: one chip for each ReaderFont constant, in declaration order.
            case 3: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((6 & changed) == 0) {
                    changed |= composer.changed(scope) ? i : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18,
                        changed & 1)) {
                    for (ReaderFont fontFamily : (Iterable<ReaderFont>) ReaderFont.getEntries()) {
                        String label;
                        // Labels are keyed by ordinal, so adding or reordering ReaderFont
                        // constants requires this switch to change. An unknown ordinal calls
                        // ErrorUtil.fail, and if that returns, the body returns null instead of
                        // unit.
                        switch (fontFamily.ordinal()) {
                            case 0:
                                label = "\u9ed8\u8ba4";
                                break;
                            case 1:
                                label = "\u5b8b\u4f53";
                                break;
                            case 2:
                                label = "\u9ed1\u4f53";
                                break;
                            case 3:
                                label = "\u7b49\u5bbd";
                                break;
                            default:
                                ErrorUtil.fail();
                                return null;
                        }
                        // Enum constants are compared by identity, so exactly one chip is selected
                        // when settings.fontFamily holds one of them.
                        boolean isSelected3 = settings.fontFamily == fontFamily;
                        Modifier s3 = scope.weight(modifier, 1.0f, true);
                        // The ordinal serves as the font's change key for the cached callback.
                        boolean invalid3 = composer.changed(listener) | composer.changed(fontFamily.ordinal());
                        Object callback3 = composer.rememberedValue();
                        if (invalid3 || callback3 == emptyValue) {
                            // ItemCallback takes code 19 together with the chosen font; the
                            // animation row passes 20.
                            callback3 = new ItemCallback(19, listener, fontFamily);
                            composer.updateRememberedValue(callback3);
                        }
                        ReadSettingsUi.showSelectableChip(
                                label, isSelected3, host, s3, (ValueSupplier) callback3,
                                composer, 0);
                    }
                } else composer.skipToGroupEnd();
                return unit;
            }
            // Page-turn animation, used for any caseIndex outside 0 to 3: one chip for each
            // PageTurnAnimation constant.
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((6 & changed) == 0) {
                    changed |= composer.changed(scope) ? i : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    for (PageTurnAnimation themeOption : (Iterable<PageTurnAnimation>) PageTurnAnimation.getEntries()) {
                        String label;
                        // Labels map ordinals 0 to 3 as in the font row. Any other ordinal calls
                        // ErrorUtil.fail and returns null if that call returns.
                        switch (themeOption.ordinal()) {
                            case 0:
                                label = "\u4eff\u771f";
                                break;
                            case 1:
                                label = "\u8986\u76d6";
                                break;
                            case 2:
                                label = "\u5e73\u79fb";
                                break;
                            case 3:
                                label = "\u65e0";
                                break;
                            default:
                                ErrorUtil.fail();
                                return null;
                        }
                        // Selected when settings.pageTurnAnimation is this very constant.
                        boolean isSelected4 = settings.pageTurnAnimation == themeOption;
                        Modifier s4 = scope.weight(modifier, 1.0f, true);
                        // As in the font row, listener and the ordinal decide whether the cached
                        // callback is rebuilt.
                        boolean invalid4 = composer.changed(listener) | composer.changed(themeOption.ordinal());
                        Object callback4 = composer.rememberedValue();
                        if (invalid4 || callback4 == emptyValue) {
                            // Code 20 marks the animation callback, beside code 19 for fonts.
                            callback4 = new ItemCallback(20, listener, themeOption);
                            composer.updateRememberedValue(callback4);
                        }
                        ReadSettingsUi.showSelectableChip(
                                label, isSelected4, host, s4, (ValueSupplier) callback4,
                                composer, 0);
                    }
                } else composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
