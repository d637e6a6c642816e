package unnamed;

/**
 * Adapts a two-argument callback to IconDrawing.drawIcon, replaying the captured arguments on
 * every call.
 */
public final class FrameInvoker implements BinaryOperation {
    public final k92 image;
    public final String description;
    public final Model model;
    public final long tint;
    public final int changed;
    public final int defaults;

    public FrameInvoker(k92 image, String str, Model model, long j, int i, int i2) {
        this.image = image;
        this.description = str;
        this.model = model;
        this.tint = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        xw1 composer = (xw1) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changed is always set before the value goes through ze2.N.
        IconDrawing.drawIcon(this.image, this.description, this.model, this.tint, composer, ze2.N(this.changed | 1), this.defaults);
        return na6.a;
    }
}
