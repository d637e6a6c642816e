/*
 * Holds the main-thread coroutine dispatcher in a static field, read once when the class is
 * initialized.
 */
package unnamed;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ImageResources {
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        mainDispatcher = Dispatchers.getMain();
    }
}
