/*
 * Layout-aware modifier node interface whose two callbacks default to doing nothing.
 */
package unnamed;

public interface TimelineListener extends androidx.compose.ui.node.LayoutAwareModifierNode, androidx.compose.ui.node.DelegatableNode {
    @Override
    default void b(long position) {}

    default void onEvent(androidx.compose.ui.layout.LayoutCoordinates event) {}
}
