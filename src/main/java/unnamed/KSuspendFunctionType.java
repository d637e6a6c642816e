package unnamed;

public final class KSuspendFunctionType extends hw1 {
   /**
    * Single shared instance named KSuspendFunction, built from yk5.i and gw1.d.c.
    */
   public static final KSuspendFunctionType kSuspendFunction = new KSuspendFunctionType( yk5.i, "KSuspendFunction", gw1.d.c );

   public KSuspendFunctionType( hu1 arity, String name, int plane ) {
      super( arity, name, plane );
   }
}
