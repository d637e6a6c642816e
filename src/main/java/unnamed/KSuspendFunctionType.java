/*
 * Declares a FunctionTypeKind subclass that adds no state or behavior of its own; its constructor
 * forwards all three arguments unchanged, and the static field holds the only instance built here.
 */
package unnamed;

public final class KSuspendFunctionType extends kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind {
   /**
    * Single shared instance named KSuspendFunction, built from StandardNames.KOTLIN_REFLECT_FQ_NAME and SuspendFunction.INSTANCE.getMaxArity().
    */
   public static final KSuspendFunctionType kSuspendFunction = new KSuspendFunctionType( kotlin.reflect.jvm.internal.impl.builtins.StandardNames.KOTLIN_REFLECT_FQ_NAME, "KSuspendFunction", kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind.SuspendFunction.INSTANCE.getMaxArity() );

   /**
    * Parameters reach super in the order given.
    */
   public KSuspendFunctionType( kotlin.reflect.jvm.internal.impl.name.FqName arity, String name, int plane ) {
      super( arity, name, plane );
   }
}
