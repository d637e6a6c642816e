package unnamed;

// ObjectFactory's interface, its argument and the primitive it makes.
interface KeyManager {
    Object create(KeyFormat keyFormat);

    Class getKeyClass();

    Class getPrimitiveClass();
}

interface KeyFormat {
}

interface Primitive {
}

class PrimitiveImpl implements Primitive {
    final KeyFormat keyFormat;

    PrimitiveImpl(KeyFormat keyFormat) {
        this.keyFormat = keyFormat;
    }
}
