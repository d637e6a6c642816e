/*
 * Declares an abstract subtype of Compose's RenderEffect that adds no members.
 */
package unnamed;

public abstract class BaseTransformer extends androidx.compose.ui.graphics.RenderEffect {
}
