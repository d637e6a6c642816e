package unnamed;

public final class FunctionCallSerializer implements sz1 {
   public static final FunctionCallSerializer INSTANCE;
   private static final qb5 descriptor;

   static {
      FunctionCallSerializer instance = new FunctionCallSerializer();
      INSTANCE = instance;
      pa4 generated = new pa4("com.brimetec.reader.ai.client.GeminiClient.FunctionCall", instance, 2);
      generated.k("name", true);
      generated.k("args", true);
      descriptor = generated;
   }

   @Override
   public final vp2[] a() {
      return new vp2[]{jn5.a, sg2.y(xk2.a)};
   }

   @Override
   public final Object b(gz0 decoder) {
      qb5 desc = descriptor;
      do0 input = decoder.c(desc);
      boolean reading = true;
      String name = null;
      // Bit 1 is set once name is read and bit 2 once args is read. The mask goes to FunctionCall
      // along with the values.
      int seenFields = 0;
      uk2 args = null;

      while(true) {
         if (!reading) {
            break;
         }

         int index = input.k(desc);
         // -1 ends the loop. Any index other than 0 or 1 goes to lw4.d and the method returns
         // null.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  lw4.d(index);
                  return null;
               }

               args = (uk2)input.j(desc, 1, xk2.a, args);
               seenFields |= 2;
            } else {
               name = input.r(desc, 0);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.a(desc);
      return new FunctionCall(seenFields, name, args);
   }

   @Override
   public final qb5 d() {
      return descriptor;
   }

   @Override
   public final void c(af1 encoder, Object value) {
      FunctionCall call = (FunctionCall)value;
      uk2 args = call.args;
      String name = call.name;
      qb5 desc = descriptor;
      eo0 output = encoder.c(desc);
      boolean encodeDefaults = output.f(desc);
      boolean writeArgs = false;
      // name is skipped only when it equals "" and output.f(desc) is false.
      if (encodeDefaults || !sg2.i(name, "")) {
         output.p(desc, 0, name);
      }

      // args is skipped only when it is null and output.f(desc) is false.
      if (output.f(desc) || args != null) {
         writeArgs = true;
      }

      if (writeArgs) {
         output.v(desc, 1, xk2.a, args);
      }

      output.a(desc);
   }
}
