// Builds Compose's DraggableAnchors from a map (the map-backed implementation is private there).
package unnamed

import androidx.compose.foundation.gestures.DraggableAnchors

object DraggableAnchorMaps {
    /** DraggableAnchors with each key of [anchors] at its position, in the map's order */
    @JvmStatic fun <T : Any> of(anchors: Map<T, Float>): DraggableAnchors<T> = DraggableAnchors {
        anchors.forEach { (value, position) -> value at position }
    }
}
