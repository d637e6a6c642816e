package unnamed;

/**
 * Declares no members of its own and cannot be instantiated directly.
 */
public abstract class AbstractBase extends BaseComponent {};
