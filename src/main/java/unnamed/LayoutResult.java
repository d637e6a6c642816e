// What TextLayoutSpec.createLayout returns.
package unnamed;

interface LayoutResult {}
