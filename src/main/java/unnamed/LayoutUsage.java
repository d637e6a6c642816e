/*
 * Three layout usage states: measure block, layout block, unused.
 */
package unnamed;

public enum LayoutUsage {
    InMeasureBlock, InLayoutBlock, NotUsed
}
