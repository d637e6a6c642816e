package unnamed;

public final class NodeChildTraverser implements androidx.compose.ui.node.NodeCoordinator.HitTestSource {

    @Override
    public final int v() {
        return 16;
    }

    @Override
    public final boolean shouldHitTestChildren(androidx.compose.ui.node.LayoutNode node) {
        return true;
    }

    // Walks the matching nodes depth-first, expanding delegating nodes into their delegates.
    @Override
    public final boolean o0(androidx.compose.ui.node.HitTestResult local, androidx.compose.ui.node.LayoutNode node) {
        androidx.compose.ui.node.NodeCoordinator nodeChain = node.N.d;
        // The walk only runs when the parent is non-null and attached. If its node
        // is not attached, throwIllegalStateException is called, and the walk goes on only if that call
        // returns.
        androidx.compose.ui.Modifier.Node parentNode = nodeChain.a1(vs3.g(16));
        if (parentNode != null && parentNode.isAttached()) {
            if (!parentNode.getNode().isAttached()) {
                androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("visitLocalDescendants called on an unattached node");
            }
            androidx.compose.ui.Modifier.Node child = parentNode.getNode();
            // The sibling chain is skipped whole when bit 16 is clear in the node's aggregateChildKindSet.
            if ((child.getAggregateChildKindSet$ui() & 16) != 0) {
                for (androidx.compose.ui.Modifier.Node child2 = child; child2 != null; child2 = child2.getChild$ui()) {
                    if ((child2.getKindSet$ui() & 16) != 0) {
                        androidx.compose.ui.Modifier.Node accumulatedSet = child2;
                        androidx.compose.runtime.collection.MutableVector nextNodes = null;
                        // This is an explicit stack. A DelegatingNode with exactly one matching child is
                        // followed in place, without a push. With two or more matches, the first
                        // and every later match are pushed onto nextNodes (starting capacity 16).
                        // Otherwise the next node comes from ro2.M, and the loop ends when that
                        // returns null.
                        while (accumulatedSet != null) {
                            int count = 0;
                            if (accumulatedSet instanceof androidx.compose.ui.node.PointerInputModifierNode) {
                                if (((androidx.compose.ui.node.PointerInputModifierNode) accumulatedSet).sharePointerInputWithSiblings()) {
                                    // The first PointerInputModifierNode whose sharePointerInputWithSiblings() returns true sets local.l to
                                    // local.j.b - 1 and ends the whole walk with true.
                                    local.l = local.j.b - 1;
                                    return true;
                                }
                            } else if ((accumulatedSet.getKindSet$ui() & 16) != 0 && (accumulatedSet instanceof androidx.compose.ui.node.DelegatingNode)) {
                                for (androidx.compose.ui.Modifier.Node child3 = ((androidx.compose.ui.node.DelegatingNode) accumulatedSet).getDelegate$ui(); child3 != null; child3 = child3.getChild$ui()) {
                                    if ((child3.getKindSet$ui() & 16) != 0) {
                                        count++;
                                        if (count == 1) {
                                            accumulatedSet = child3;
                                        } else {
                                            if (nextNodes == null) {
                                                nextNodes = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16]);
                                            }
                                            if (accumulatedSet != null) {
                                                nextNodes.add(accumulatedSet);
                                                accumulatedSet = null;
                                            }
                                            nextNodes.add(child3);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            accumulatedSet = ro2.M(nextNodes);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean interceptOutOfBoundsChildEvents(androidx.compose.ui.Modifier.Node set) {
        androidx.compose.ui.Modifier.Node accumulatedSet = set;
        androidx.compose.runtime.collection.MutableVector nodesToVisit = null;
        while (accumulatedSet != null) {
            int count = 0;
            if (accumulatedSet instanceof androidx.compose.ui.node.PointerInputModifierNode) {
                if (((androidx.compose.ui.node.PointerInputModifierNode) accumulatedSet).interceptOutOfBoundsChildEvents()) {
                    return true;
                }
            } else if ((accumulatedSet.getKindSet$ui() & 16) != 0 && (accumulatedSet instanceof androidx.compose.ui.node.DelegatingNode)) {
                for (androidx.compose.ui.Modifier.Node child = ((androidx.compose.ui.node.DelegatingNode) accumulatedSet).getDelegate$ui(); child != null; child = child.getChild$ui()) {
                    if ((child.getKindSet$ui() & 16) != 0) {
                        count++;
                        if (count == 1) {
                            accumulatedSet = child;
                        } else {
                            if (nodesToVisit == null) {
                                nodesToVisit = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16]);
                            }
                            if (accumulatedSet != null) {
                                nodesToVisit.add(accumulatedSet);
                                accumulatedSet = null;
                            }
                            nodesToVisit.add(child);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            accumulatedSet = ro2.M(nodesToVisit);
        }
        return false;
    }

    @Override
    public final void Y(androidx.compose.ui.node.LayoutNode node, long pointer, androidx.compose.ui.node.HitTestResult hit, int flags, boolean rootHit) {
        node.z(pointer, hit, flags, rootHit);
    }
}
