/*
 * Wraps a NodeList as a coroutine Incomplete state that hands back that list as its list and
 * always reports itself inactive.
 */
package unnamed;
import kotlinx.coroutines.NodeList;
import kotlinx.coroutines.Incomplete;

public final class OwnedJobHandle implements Incomplete {
    public final NodeList owner;
    public OwnedJobHandle(NodeList owner) {
        this.owner = owner;
    }

    @Override
    public final NodeList getList() {
        return owner;
    }

    @Override
    public final boolean isActive() {
        // Always reports inactive, regardless of the owner's state.
        return false;
    }
}
