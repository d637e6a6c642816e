package unnamed;

/**
 * Adds no members of its own, so every behaviour comes from Handler.
 */
public final class NoOpHandler2 implements Handler {
}
