/*
 * Describes a class read from a ProtoClass message, keeping its outer class, kind and inner flag.
 * The constructor hands the containing declaration, name resolver and source to the base class. It
 * then builds a type deserializer from the proto's type table and decodes kind and inner from
 * proto.flags. Member lookups go straight to that deserializer's member scope.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class DeserializedClassDescriptor extends DeserializedMemberScopeBase {
   public final DeserializedClassDescriptor outerClass;
   public final ProtoClass proto;
   public final TypeDeserializer typeDeserializer;
   public final ClassKind kind;
   public final boolean isInner;

   public DeserializedClassDescriptor(
           ProtoClass proto,
           ContainingDeclaration containingDeclaration,
           NameResolver nameResolver,
           SourceElement source,
           DeserializedClassDescriptor outerClass) {
      super(containingDeclaration, nameResolver, source);
      this.proto = proto;
      this.outerClass = outerClass;
      this.typeDeserializer = BookChunkIndex.create(containingDeclaration, proto.typeTable);
      // When the decoded kind is null, CLASS is used instead, so kind is never null.
      ClassKind decodedKind = (ClassKind) ProtoFlags.KIND.get(proto.flags);
      ClassKind kind = decodedKind;
      if(decodedKind == null) {
         kind = ClassKind.CLASS;
      }

      this.kind = kind;
      this.isInner = ProtoFlags.IS_INNER.get(proto.flags);
   }

   /**
    * Returns the scope of the type deserializer built in the constructor, with no caching of its
    * own.
    */
   @Override
   public final MemberScope getMemberScope() {
      return this.typeDeserializer.getMemberScope();
   }
}
