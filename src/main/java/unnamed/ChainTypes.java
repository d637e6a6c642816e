// What ChainedBinaryFunction casts its argument and result to.
package unnamed;

interface ChainInput {}

interface ChainResult {}
