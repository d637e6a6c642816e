package unnamed;

public abstract class Constants {
   public static final do3 INSTANCE;

   static {
      INSTANCE = new do3(0);
   }
}
