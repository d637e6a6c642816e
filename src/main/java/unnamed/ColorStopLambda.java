package unnamed;

/**
 * Puts the slider value into one argument of ColorMath.copy on packedColor, chosen by kind, and
 * passes the resulting color to updateColor.
 */
public final class ColorStopLambda implements UnaryFunction {
    public final int kind;
    public final MutableValue brush;
    public final MutableValue end;
    public final long packedColor;
    public final MutableValue start;
    public final MutableValue tileMode;

    public ColorStopLambda(long packedColor, MutableValue brush, MutableValue start, MutableValue end, MutableValue tileMode, int kind) {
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
        UnitValue unit = UnitValue.INSTANCE;
        // Kind 0 passes the value as the second argument, kind 1 as the third, and any other kind
        // as the fourth.
        switch (i) {
            case 0:
                // The argument must be a Float. Any other type fails the cast, and null fails
                // unboxing.
                float fFloatValue = (Float) f;
                long color = ColorMath.copy(this.packedColor, 0.0f, fFloatValue, 0.0f, 0.0f, 13);
                ReadSettingsUi.updateColor(this.brush, this.start, this.end, this.tileMode, color);
                return unit;
            case 1:
                float fFloatValue2 = (Float) f;
                long color2 = ColorMath.copy(this.packedColor, 0.0f, 0.0f, fFloatValue2, 0.0f, 11);
                ReadSettingsUi.updateColor(this.brush, this.start, this.end, this.tileMode, color2);
                return unit;
            default:
                float fFloatValue3 = (Float) f;
                long color3 = ColorMath.copy(this.packedColor, 0.0f, 0.0f, 0.0f, fFloatValue3, 7);
                ReadSettingsUi.updateColor(this.brush, this.start, this.end, this.tileMode, color3);
                return unit;
        }
    }
}
