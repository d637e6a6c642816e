package unnamed;

import android.net.Uri;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the bookshelf route (StateDispatcher case 7): the host's padding, the uri the app was
 * opened with, a callback and the nav controller, as the nav-graph builder passes them.
 */
public final class BookshelfContent implements Function4 {
    public final PaddingValues padding;
    public final Uri uri;
    public final ValueSupplier onHandled;
    public final NavHostController navController;

    public BookshelfContent(PaddingValues padding, Uri uri, ValueSupplier onHandled, NavHostController navController) {
        this.padding = padding;
        this.uri = uri;
        this.onHandled = onHandled;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        BookshelfUtils.BookshelfScreen(this.padding, this.uri, this.onHandled, this.navController, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
