/*
 * Maps a Compose Modifier, given a BiasAlignment, to another Modifier.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public interface ValueTransformer {
    Modifier transform(Modifier model, androidx.compose.ui.BiasAlignment rect);
}
