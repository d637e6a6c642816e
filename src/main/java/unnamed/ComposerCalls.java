package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composables called with the composer and the $changed/$default masks passed by hand. Kotlin code
 * that runs its own composer (AbstractEncoder, decompiled from compiled composables) can't call a
 * @Composable function with those arguments; these Java methods make the call as the Java callers
 * do, with the same arguments in the same order.
 */
public final class ComposerCalls {
    private ComposerCalls() {
    }

    /** Surfaces.surface (material3 Surface). */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /** TextComposables.icon (material3 Icon). */
    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        TextComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** TextComposables.text (material3 Text). */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Row's measure policy. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** Column's measure policy. */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /**
     * Menus.dropdown (material3 DropdownMenu) as the R8-outlined call passes it: shadowElevation and
     * border dropped (the mask defaults them).
     */
    public static void dropdown(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState,
            PopupProperties properties, Shape shape, long containerColor, float tonalElevation, Function3 content, Composer composer,
            int changed, int defaults) {
        Menus.dropdown(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, 0.0f,
                null, content, composer, changed, 0, defaults);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, label) as the R8-outlined call passes it:
     * visibilityThreshold and finishedListener dropped (the mask defaults them).
     */
    public static State animateFloat(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.0f, label, null, composer, changed, defaults);
    }
}
