/*
 * Marker interface extending ScopeListener without adding members.
 */
package unnamed;

public interface ScopedMarker extends ScopeListener {
}
