/*
 * Handles a float change for one channel of a packed color and applies the new color through
 * ReadSettingsUi.setColorForMode together with four held states. The kind picks which argument
 * slot of the copy receives the float: kind 0 the second float argument, kind 1 the third, and any
 * other kind the fourth.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorStopLambda implements Function1 {
    public final int kind;
    public final MutableState brush;
    public final MutableState end;
    public final long packedColor;
    public final MutableState start;
    public final MutableState tileMode;

    public ColorStopLambda(long packedColor, MutableState brush, MutableState start, MutableState end, MutableState tileMode, int kind) {
        this.kind = kind;
        this.packedColor = packedColor;
        this.brush = brush;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }

    @Override
    public final Object invoke(Object f) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                float fFloatValue = (Float) f;
                // Each mask leaves clear only the bit that lines up with the float argument being
                // set. In binary, 13, 11 and 7 are 1101, 1011 and 0111, so they clear the bits
                // worth 2, 4 and 8 in turn.
                long color = ColorPacker.copy(this.packedColor, 0.0f, fFloatValue, 0.0f, 0.0f, 13);
                ReadSettingsUi.setColorForMode(this.brush, this.start, this.end, this.tileMode, color);
                return unit;
            case 1:
                float fFloatValue2 = (Float) f;
                long color2 = ColorPacker.copy(this.packedColor, 0.0f, 0.0f, fFloatValue2, 0.0f, 11);
                ReadSettingsUi.setColorForMode(this.brush, this.start, this.end, this.tileMode, color2);
                return unit;
            default:
                float fFloatValue3 = (Float) f;
                long color3 = ColorPacker.copy(this.packedColor, 0.0f, 0.0f, 0.0f, fFloatValue3, 7);
                ReadSettingsUi.setColorForMode(this.brush, this.start, this.end, this.tileMode, color3);
                return unit;
        }
    }
}
