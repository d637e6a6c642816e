/*
 * A two-argument function type that merges two values into one result.
 */
package unnamed;

import kotlin.Function;

public interface BinaryOperation extends Function {
   Object combine(Object a, Object b);
}
