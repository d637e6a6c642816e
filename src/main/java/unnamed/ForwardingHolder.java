/*
 * Implements ValueSource by holding a three-argument function given at construction.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

public final class ForwardingHolder implements ValueSource {

   public final Function3 source;


   public ForwardingHolder(Function3 source) {
      this.source = source;
   }
}
