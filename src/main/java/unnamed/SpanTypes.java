// BreakSpan's base and the kinds it passes.
package unnamed;

enum SpanKind { BREAK }

enum BreakType { ZERO, SPACE }

abstract class SpanBase {
    SpanBase(SpanKind kind, int before, Integer after) {}
}
