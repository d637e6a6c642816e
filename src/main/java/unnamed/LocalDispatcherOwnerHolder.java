/*
 * Resolves the navigation event dispatcher owner for composable code. An owner explicitly provided
 * through the composition local wins. Otherwise the search climbs from the current Android view
 * through its parents, reading each view's owner tag, and yields null when no view up the tree
 * carries one.
 */
package unnamed;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;

import android.view.View;
import android.view.ViewParent;

import com.brimetec.reader.R;
import androidx.navigationevent.NavigationEventDispatcherOwner;
import androidx.core.viewtree.ViewTree;

public abstract class LocalDispatcherOwnerHolder {
    public static final ProvidableCompositionLocal LocalDispatcherOwner;

    static {
        LocalDefaults localDefaults = new LocalDefaults(13);
        // Structural equality means that providing an equal owner again does not invalidate
        // readers of this local.
        LocalDispatcherOwner = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), localDefaults);
    }

    public static NavigationEventDispatcherOwner getDispatcherOwner(Composer composer) {
        NavigationEventDispatcherOwner dispatcherOwner = (NavigationEventDispatcherOwner) composer.consume(LocalDispatcherOwner);
        if (dispatcherOwner != null) {
            // The two branches open groups with different keys, so the composer can tell the
            // provided case from the search case when one replaces the other.
            composer.startReplaceGroup(950834231);
            composer.endReplaceGroup();
            return dispatcherOwner;
        }
        composer.startReplaceGroup(950836184);
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // LocalView must be present; a null view fails here with a NullPointerException.
        view.getClass();
        NavigationEventDispatcherOwner found;
        // Walk up the view hierarchy until a view tagged with an owner is found
        while (true) {
            found = null;
            if (view == null) {
                break;
            }
            Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
            if (tag instanceof NavigationEventDispatcherOwner) {
                found = (NavigationEventDispatcherOwner) tag;
            } else {
                found = null;
            }
            if (found != null) {
                break;
            }
            // Steps to the view-tree parent or a recorded disjoint parent; a parent that is not a
            // View ends the search with null.
            ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        composer.endReplaceGroup();
        return found;
    }
}
