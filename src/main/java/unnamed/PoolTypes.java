// The pool that SharedResourceHolder builds and the callback it passes.
package unnamed;

final class SuspendCallback {
    SuspendCallback(int kind) {}
}

final class ObjectPool {
    ObjectPool(int size, SuspendCallback factory) {}
}
