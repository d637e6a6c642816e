package unnamed;

public final class IdentityFloatFunction implements i75 {
   @Override
   public float a(float value) {
      return value;
   }
}
