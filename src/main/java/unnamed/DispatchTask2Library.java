/*
 * Computes the value chosen by kind from three untyped slots, t1 to t3, which each case casts to
 * the types it expects, so callers must fill the slots in the order their kind reads them. Cases 7
 * and 8 first try MetaContext.registry against the signature. When that fails, cases 7 to 10 all
 * branch on whether the context is a ReflectiveContext. That one gets its field looked up up front
 * through lookupField; any other context gets an accessor built from the method name.
 */
package unnamed;

import kotlin.text.MatchResult;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.util.List;

/**
 * DispatchTask2's library cases (kinds 4 and up, kotlin-reflect's), moved unchanged out of the
 * chat's class: 4 decodes a payload, 5 finds a generic superclass or interface through Java
 * reflection, 6 builds a converter resolver, 7 to the default build field, property and accessor
 * descriptors. Left out of the build (see the README).
 */
public final class DispatchTask2Library implements ValueSupplier {

    /**
     * What each slot holds depends on kind: for example kind 5 reads a JavaClassRef, a Class and
     * an Origin, while the signature sits in t1 for kinds 7 and 8 but in t3 for kind 9 and the
     * default.
     */
    public final Object t1, t2, t3;

    /**
     * Any kind outside 4 to 9 falls to the default branch, which reads t1 as a MetaContext and t2
     * as a PropertyReferenceBase.
     */
    public final int kind;

    public DispatchTask2Library(Object t1, Object t2, Object t3, int kind) {
        this.kind = kind;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }

    @Override
    public final Object getValue() {
        // Only case 5 assigns this; it is still null on the path that calls ReflectionErrors.fail.
        Type value = null;
        switch (this.kind) {
            case 4: {
                MessageBuffer buffer = ((PayloadWrapper) t3).holder.value;
                // The size handed to decode is the buffer's limit, read from the wrapper's holder
                // at the time of the call.
                int payloadSize = buffer.limit;
                return ((StreamDecoder) t1).decode((ByteArrayInputStream) t2, payloadSize);
            }

            case 5: {
                JavaClassRef ref = (JavaClassRef) t1;
                Class superclass = (Class) t2;
                Origin origin = (Origin) t3;
                Class javaClass = ref.javaClass;
                // The direct superclass is checked first; otherwise the class is matched among its
                // interfaces, and because getGenericInterfaces lists them in the same order as
                // getInterfaces, an interface at index 2 yields getGenericInterfaces()[2].
                if (Intrinsics.areEqual(javaClass.getSuperclass(), superclass)) {
                    value = javaClass.getGenericSuperclass();
                } else {
                    Class[] interfaces = javaClass.getInterfaces();
                    int index = ArraysKt.indexOf(interfaces, superclass);
                    if (index >= 0) {
                        value = javaClass.getGenericInterfaces()[index];
                    } else {
                        ReflectionErrors.fail("No superclass of ", ref, " in Java reflection for ", origin);
                    }
                }
                return value;
            }

            case 6: {
                ProcessingContext context = (ProcessingContext) t1;
                FieldWrapper field = (FieldWrapper) t2;
                ValueSource vs = (ValueSource) t3;
                return new ResolverImpl(((ResolverSchema) context.config.schema).resolver, new ConverterAction(context, field, vs));
            }

            case 7: {
                String signature = (String) t1;
                MetaContext meta = (MetaContext) t2;
                CallableRef raw = (RawFieldRef) t3;
                Object owner = raw.owner;
                String methodName = raw.methodName;

                // On a match, capture group 1 is parsed as an int and resolveAt returns the entry
                // at that index, so no new accessor is built.
                MatchResult match = MetaContext.registry.find(signature);
                return match != null
                        ? meta.resolveAt(Integer.parseInt((String) ((List) match.getGroupValues()).get(1)), signature)
                        : (meta instanceof ReflectiveContext)
                        ? new LazyValue(meta, signature, owner, meta.lookupField(methodName, signature))
                        : new PlainAccessor(meta, methodName, signature, owner);
            }

            case 8: {
                String signature = (String) t1;
                MetaContext meta = (MetaContext) t2;
                CallableRef raw = (RawPropertyRef) t3;
                Object owner = raw.owner;
                String methodName = raw.methodName;

                // The same three-way choice as case 7, but t3 is read as a RawPropertyRef and the
                // results are type-descriptor or bound-property accessors.
                MatchResult match = MetaContext.registry.find(signature);
                return match != null
                        ? meta.resolveAt(Integer.parseInt((String) ((List) match.getGroupValues()).get(1)), signature)
                        : (meta instanceof ReflectiveContext)
                        ? new LazyTypeDescriptor(meta, signature, owner, meta.lookupField(methodName, signature))
                        : new BoundPropertyAccessor(meta, methodName, signature, owner);
            }

            case 9: {
                MetaContext meta = (MetaContext) t1;
                CallableRef ref = (PropertyReference) t2;
                Object owner = ref.owner;
                String methodName = ref.methodName;
                String signature = (String) t3;
                // Here there is no registry lookup, and the signature comes from t3.
                return (meta instanceof ReflectiveContext)
                        ? new MutableFieldAccessor(meta, signature, owner, meta.lookupField(methodName, signature))
                        : new ReflectiveFieldAccessor(meta, methodName, signature, owner);
            }

            default: {
                MetaContext meta = (MetaContext) t1;
                CallableRef ref = (PropertyReferenceBase) t2;
                Object owner = ref.owner;
                String methodName = ref.methodName;
                String signature = (String) t3;
                return (meta instanceof ReflectiveContext)
                        ? new MutablePropertyAccessor(meta, signature, owner, meta.lookupField(methodName, signature))
                        : new PropertyAccessor(meta, methodName, signature, owner);
            }

        }
    }
}
