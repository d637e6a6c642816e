/*
 * Declares a subtype of ScopeBase that adds no members of its own.
 */
package unnamed;

public interface ChatScope extends ScopeBase {}
