package unnamed;

/**
 * Declares a single-method factory that turns a yv4 into an m76.
 */
public interface ElementFactory {
   m76 create(yv4 input);
}
