/*
 * Combines the Set contract with Kotlin's marker for mapped collection types.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Set;

public interface SetView extends Set, Collection, KMappedMarker {}
