/*
 * Declares an abstract subtype of t5 with no members of its own.
 */
package unnamed;

public abstract class AbstractBinding extends t5 {
}
