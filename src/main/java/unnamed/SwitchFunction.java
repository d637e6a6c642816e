/*
 * One Function1 class that dispatches on kind to several unrelated one-argument functions: a check
 * on an i60 item, a read through a q93, two plain casts, a return declaration on a function
 * enhancement builder, and a test of a ResourcePath. The am2 constructor ignores its argument and
 * fixes kind 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    public final int kind;
    
    /**
     * source is never read; the result matches SwitchFunction(0).
     */
    public SwitchFunction(final am2 source) {
        this.kind = 0;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        boolean b = true;
        switch (kind) {
            // Covers every kind other than 0 to 4. A null argument is logged and yields null
            // rather than a Boolean. Otherwise the result is true unless the path equals StandardNames.FqNames.unsafeVariance.
            default: {
                final ResourcePath resourcePath = (ResourcePath)o;
                Boolean value;
                if (resourcePath != null) {
                    value = (resourcePath.equals(kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.unsafeVariance) ^ true);
                }
                else {
                    Logger3.fail("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                    value = null;
                }
                return value;
            }
            case 4: {
                final kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder builder = (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder)o;
                // getClass() only forces a NullPointerException for a null builder.
                builder.getClass();
                // Builds the owner string java/util/Spliterator and a two-slot array holding the
                // same jc4.b qualifier in both slots, then declares that as the builder's return.
                final String string = "java/util/".concat("Spliterator");
                final kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers[] array = new kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers[2];
                final jc4 element = jc4.b;
                array[1] = (array[0] = element);
                builder.returns(string, array);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kinds 2 and 3 only cast to i60 and return the argument; a non-i60 throws
                // ClassCastException, while null passes through.
                return (i60)o;
            }
            case 3: {
                return (i60)o;
            }
            case 0: {
                final i60 item = (i60)o;
                // True only when n() is 1 and the key c51.f derives from the parent is in qi2.j;
                // for example, n() of 2 returns false without touching the parent.
                if (item.n() != 1) {
                    b = false;
                }
                else {
                    final sy0 parent = item.r_2();
                    // getClass() throws NullPointerException for a null parent before the el3
                    // cast.
                    parent.getClass();
                    final el3 parentElement = (el3)parent;
                    final String text = qi2.a;
                    final iu1 key = c51.f(parentElement);
                    if (!qi2.j.containsKey(key)) {
                        b = false;
                    }
                }
                return b;
            }
            case 1: {
                return ((q93)o).b.f();
            }
        }
    }

    /**
     * Any int is accepted; values other than 0 to 4 take the default branch.
     */
    public SwitchFunction(final int kind) {
        this.kind = kind;
    }
}
