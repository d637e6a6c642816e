package unnamed;

/**
 * Holds the main dispatcher, resolved once when the class initializes.
 */
public abstract class ImageResources {
    public static final MainTaskDispatcher mainDispatcher;

    static {
        TaskDispatcher coroutineDispatcher = DispatcherProvider.defaultDispatcher;
        mainDispatcher = MainDispatcherSource.dispatcher;
    }
}
