/*
 * A stateless KeyManager shared as INSTANCE. create wraps whatever KeyFormat it is given in a new
 * PrimitiveImpl, and both class queries report Primitive.
 */
package unnamed;

import java.util.logging.Logger;

public final class ObjectFactory implements KeyManager {
    public static final Logger LOG = Logger.getLogger(ObjectFactory.class.getName());
    public static final ObjectFactory INSTANCE = new ObjectFactory();

    @Override
    public final Object create(KeyFormat keyFormat) {
        return new PrimitiveImpl(keyFormat);
    }

    @Override
    public final Class getKeyClass() {
        return Primitive.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return Primitive.class;
    }
}
