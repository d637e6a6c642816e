/*
 * Canvas implementation in which every one of its nineteen operations throws
 * UnsupportedOperationException, whatever its arguments. It holds no state, so the single INSTANCE
 * can be shared; code given it must not call any Canvas operation on it, since each such call
 * fails.
 */
package unnamed;

public final class UnsupportedCanvas implements Canvas {
    /**
     * Shared because the class has no fields and every call behaves the same, so further instances
     * would add nothing.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void e(Brush brush, long first, long second, long third, Paint paint) {
        // Throws before reading any argument, so null or invalid arguments still give
        // UnsupportedOperationException rather than NullPointerException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void j(float x1, float y1, float x2, float y2, float x3, float y3, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(float value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void q(float[] values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void m(long start, long end, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void h(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void p(float left, float top, float right, float bottom, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void s(Path path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d(float value, long offset, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void l() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void n() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void t(float x1, float y1, float x2, float y2, float x3, float y3, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(float left, float top, float right, float bottom, int mode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o(Bounds bounds, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void r() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void a(Brush brush, Paint paint) {
        // Like every other operation here, it never returns normally; callers catching
        // UnsupportedOperationException see the same failure from each.
        throw new UnsupportedOperationException();
    }
}
