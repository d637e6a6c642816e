/*
 * Turns a slider's float value into an update dispatched to the image-generation view model,
 * rounding it according to mode. Every call returns Unit.
 */
package unnamed;

import kotlin.math.MathKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderCallback implements Function1 {
   public final int mode;
   public final ImageGenViewModel target;

   public SliderCallback(ImageGenViewModel target, int mode) {
       this.mode = mode;
       this.target = target;
   }

   // Mode 0 rounds the slider value to a whole number, any other mode to the nearest half.
   @Override
   public final Object invoke(Object value) {
       int mode = this.mode;
       Unit unit = Unit.INSTANCE;
       ImageGenViewModel target = this.target;
       float floatValue;
       switch (mode) {
           case 0: {
               floatValue = (Float) value;
               // roundToInt sends ties toward positive infinity, so 3.5 gives 4 and -3.5 gives -3.
               // NaN makes it throw.
               int rounded = MathKt.roundToInt(floatValue);
               target.dispatch(new IntParamUpdater(rounded, 0));
               return unit;
           }
           default: {
               floatValue = ((Float) value).floatValue();
               // Doubling before rounding snaps to halves: 2.3 becomes round(4.6) = 5 and then
               // 2.5, while 2.2 becomes round(4.4) = 4 and then 2.0.
               float rounded = (float) MathKt.roundToInt(floatValue * 2.0f) / 2.0f;
               target.dispatch(new FloatParamUpdater(rounded, 0));
               return unit;
           }
       }
   }
}
