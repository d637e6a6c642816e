/*
 * Declares thirteen package-private marker interfaces with no members; they add no behaviour and
 * act only as distinct types for the visitor to tell apart.
 */
package unnamed;

// The node types that ValueVisitor visits.
interface OriginalDescriptor {
}

interface TypeNode {
}

interface ValueParameter {
}

interface ConstructorNode {
}

interface TypeAliasNode {
}

interface FunctionNode {
}

interface PropertyNode {
}

interface ClassNode {
}

interface ModuleNode {
}

interface PackageNode {
}

interface AnnotationNode {
}

interface ScriptNode {
}

interface FileNode {
}
