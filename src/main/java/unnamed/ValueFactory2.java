// ShortKey's base.
package unnamed;

abstract class ValueFactory2 {
    public abstract Object create();
}
