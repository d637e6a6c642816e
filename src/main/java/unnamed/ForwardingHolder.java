package unnamed;

/**
 * Wraps a single source state and exposes nothing beyond it.
 */
public final class ForwardingHolder implements ValueSource {

   public final MutableOffsetState source;


   public ForwardingHolder(MutableOffsetState source) {
      this.source = source;
   }
}
