package unnamed;

import java.util.Map;

import kotlin.reflect.KClass;

// What ListMarker, MapSnapshot, NamedList, HasColorScheme and ForwardingHolder name: their types are used, not their bodies.
interface MarkerContext {
}

class MutableMapSnapshot {
    public Map first;
    public Map second;
    public Map third;
    public Map fourth;
}

interface Describable {
    Descriptor getDescriptor();
}

class Descriptor {
    final KClass type;

    Descriptor(KClass type) {
        this.type = type;
    }
}

interface Styled {
}

interface ParameterType {
}

interface ValueSource {
}
