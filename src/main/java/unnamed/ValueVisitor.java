/*
 * A visitor over descriptor and declaration nodes, with one method per node kind. Each method
 * takes a caller-supplied data argument and returns an Object, so an implementation can pass
 * context through a traversal and produce any result type.
 */
package unnamed;

public interface ValueVisitor {
   Object visitOriginalDescriptor(OriginalDescriptor descriptor, Object data);

   Object visitTypeNode(TypeNode node, Object data);

   Object visitValueParameter(ValueParameter parameter, Object data);

   Object visitConstructor(ConstructorNode node, Object data);

   Object visitTypeAlias(TypeAliasNode node, Object data);

   Object visitFunction(FunctionNode node, Object data);

   Object visitProperty(PropertyNode node, Object data);

   Object visitClass(ClassNode node, Object data);

   Object visitModule(ModuleNode node, Object data);

   Object visitPackage(PackageNode node, Object data);

   Object visitAnnotation(AnnotationNode node, Object data);

   Object visitScript(ScriptNode node, Object data);

   Object visitFile(FileNode node, Object data);
}
