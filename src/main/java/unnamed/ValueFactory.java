/*
 * Single-method interface that turns a ze5 argument into a jp5 value.
 */
package unnamed;

public interface ValueFactory {
    jp5 create(ze5 config);
}
