/*
 * Declares a single method that maps an o60 to an arbitrary object.
 */
package unnamed;

public interface ResultMapper {
   Object map(o60 input);
}
