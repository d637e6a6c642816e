package unnamed;

// The bases of DefaultHolder, EmptyLabel and NoOpHandler, and EmptyPlaceholders' Placeholder.
abstract class Preconditions {
}

abstract class LabelBase {
    LabelBase(String text, int flags) {
    }
}

abstract class KeyEventUtils {
    abstract void clear();
}

class Placeholder {
}
