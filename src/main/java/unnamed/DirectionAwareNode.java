/*
 * Compose modifier node that owns a ScrollHandlerNode and an overscroll effect node as delegates
 * and keeps them in step with its parameters and layout direction. The effect is localEffect or
 * effect, chosen by useLocalEffect, and its node is tracked in effectNode so it can be removed and
 * rebuilt. onAttach creates the scroll node once, and applyParams, onStart and refresh later push
 * changed settings into it through update.
 */
package unnamed;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.foundation.OverscrollKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.unit.LayoutDirection;

public final class DirectionAwareNode extends CompositeUiNode implements LocalConsumerNode, Refreshable {
    public OverscrollFactory effectFactory;
    public Orientation orientation;
    public af effect;
    public boolean useLocalEffect;
    public af localEffect;
    public boolean reverse;
    public FlingBehavior flingSpec;
    public MutableInteractionSource dragMode;
    public ScrollHandlerNode scrollNode;
    public LifecycleListener effectNode;
    public ScrollableState target;
    public boolean ltr;

    /**
     * Adds the selected effect's node as a delegate when none is tracked, recording it in
     * effectNode only if it was not already attached; a tracked node left detached by onDetach is
     * simply re-added.
     */
    public final void attachNode() {
        LifecycleListener listener = this.effectNode;
        if (listener == null) {
            if (this.useLocalEffect) {
                // Registers read observation through IndexedObserver before the local effect is
                // read.
                ObserverModifierNodeKt.observeReads(this, new IndexedObserver(21, this));
            }
            af current;
            if (this.useLocalEffect) {
                current = this.localEffect;
            } else {
                current = this.effect;
            }
            if (current != null) {
                UiNode node = current.i;
                if (!node.node.attached) {
                    addDelegate(node);
                    this.effectNode = node;
                    return;
                }
                return;
            }
            return;
        }
        if (!((UiNode) listener).node.attached) {
            addDelegate(listener);
        }
    }

    public final void applyParams(af effect, FlingBehavior flingSpec, MutableInteractionSource dragMode, Orientation orientation, ScrollableState target, boolean useLocalEffect, boolean reverse) {
        boolean z3;
        boolean z4;
        this.target = target;
        this.orientation = orientation;
        boolean z5 = this.useLocalEffect;
        boolean z6 = false;
        // The effect node is rebuilt when useLocalEffect flips, or when effect changes while the
        // non-local effect is in use; e.g. a new effect with useLocalEffect true leaves the
        // current node in place.
        if (z5 != useLocalEffect) {
            this.useLocalEffect = useLocalEffect;
            z3 = true;
        } else {
            z3 = false;
        }
        if (!Intrinsics.areEqual(this.effect, effect)) {
            this.effect = effect;
            z4 = true;
        } else {
            z4 = false;
        }
        if (z3 || (z4 && !useLocalEffect)) {
            z6 = true;
        }
        if (z6) {
            LifecycleListener listener = this.effectNode;
            if (listener != null) {
                removeDelegate(listener);
            }
            this.effectNode = null;
            attachNode();
        }
        this.reverse = reverse;
        this.flingSpec = flingSpec;
        this.dragMode = dragMode;
        // ltr is recomputed on every call and handed to the scroll node with the other settings;
        // before onAttach, scrollNode is null and only the fields are stored.
        this.ltr = isLtr();
        boolean z7 = this.ltr;
        ScrollHandlerNode node = this.scrollNode;
        if (node != null) {
            af current;
            if (this.useLocalEffect) {
                current = this.localEffect;
            } else {
                current = this.effect;
            }
            node.update(current, flingSpec, dragMode, orientation, target, reverse, z7);
        }
    }

    public final boolean isLtr() {
        LayoutDirection direction;
        if (this.attached) {
            direction = NodeLookup.requireLayoutNode(this).layoutDirection;
        } else {
            direction = LayoutDirection.Ltr;
        }
        // Only a right-to-left layout with horizontal orientation gives false, and a detached node
        // counts as left-to-right; e.g. Rtl plus Horizontal gives false, Rtl plus Vertical gives
        // true.
        return direction != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final void onAttach() {
        // ltr must be current before the scroll node is built because its constructor takes it;
        // that node is created only on the first attach and kept afterwards.
        this.ltr = isLtr();
        attachNode();
        if (this.scrollNode == null) {
            ScrollableState target = this.target;
            af current = this.localEffect;
            if (!this.useLocalEffect) {
                current = this.effect;
            }
            ScrollHandlerNode node = new ScrollHandlerNode(current, this.flingSpec, this.dragMode, this.orientation, target, this.reverse, this.ltr);
            addDelegate(node);
            this.scrollNode = node;
        }
    }

    @Override
    public final void onDetach() {
        // Only the effect node is removed: effectNode stays set, so the next attachNode re-adds
        // that same node, and scrollNode is kept.
        LifecycleListener listener = this.effectNode;
        if (listener != null) {
            removeDelegate(listener);
        }
    }

    @Override
    public final void onStart() {
        boolean isLtr = isLtr();
        // Re-applies the current settings only when the direction result differs from the stored
        // one.
        if (this.ltr != isLtr) {
            this.ltr = isLtr;
            ScrollableState target = this.target;
            af current = this.localEffect;
            if (!this.useLocalEffect) {
                current = this.effect;
            }
            applyParams(current, this.flingSpec, this.dragMode, this.orientation, target, this.useLocalEffect, this.reverse);
        }
    }

    @Override
    public final void refresh() {
        OverscrollFactory factory = (OverscrollFactory) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, OverscrollKt.getLocalOverscrollFactory());
        // The same factory instance again does nothing; a different one clears localEffect and the
        // tracked effect node before attachNode runs, and then the scroll node receives the newly
        // selected effect.
        if (!Intrinsics.areEqual(factory, this.effectFactory)) {
            this.effectFactory = factory;
            this.localEffect = null;
            LifecycleListener listener = this.effectNode;
            if (listener != null) {
                removeDelegate(listener);
            }
            this.effectNode = null;
            attachNode();
            ScrollHandlerNode node = this.scrollNode;
            if (node != null) {
                ScrollableState target = this.target;
                Orientation orientation = this.orientation;
                af current;
                if (this.useLocalEffect) {
                    current = this.localEffect;
                } else {
                    current = this.effect;
                }
                node.update(current, this.flingSpec, this.dragMode, orientation, target, this.reverse, this.ltr);
            }
        }
    }
}
