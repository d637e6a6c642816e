package unnamed;

/**
 * Returns a model derived from the given model and alignment.
 */
public interface ValueTransformer {
    Model transform(Model model, BiasAlignment rect);
}
