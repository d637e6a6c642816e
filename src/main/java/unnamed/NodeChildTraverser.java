package unnamed;

public final class NodeChildTraverser implements ns3 {

    @Override
    public final int v() {
        return 16;
    }

    @Override
    public final boolean z0(ix2 node) {
        return true;
    }

    // Walks the matching nodes depth-first, expanding delegating nodes into their delegates.
    @Override
    public final boolean o0(x22 local, ix2 node) {
        ps3 nodeChain = node.N.d;
        // The walk only runs when the parent is non-null and its w flag is set. If the first
        // child's w flag is clear, qc2.b is called, and the walk goes on only if that call
        // returns.
        yk3 parentNode = nodeChain.a1(vs3.g(16));
        if (parentNode != null && parentNode.w) {
            if (!parentNode.j.w) {
                qc2.b("visitLocalDescendants called on an unattached node");
            }
            yk3 child = parentNode.j;
            // The sibling chain is skipped whole when bit 16 is clear in the first child's m.
            if ((child.m & 16) != 0) {
                for (yk3 child2 = child; child2 != null; child2 = child2.o) {
                    if ((child2.l & 16) != 0) {
                        yk3 accumulatedSet = child2;
                        lo3 nextNodes = null;
                        // This is an explicit stack. A y11 with exactly one matching child is
                        // followed in place, without a push. With two or more matches, the first
                        // and every later match are pushed onto nextNodes (starting capacity 16).
                        // Otherwise the next node comes from ro2.M, and the loop ends when that
                        // returns null.
                        while (accumulatedSet != null) {
                            int count = 0;
                            if (accumulatedSet instanceof ab4) {
                                if (((ab4) accumulatedSet).e0()) {
                                    // The first ab4 whose e0 returns true sets local.l to
                                    // local.j.b - 1 and ends the whole walk with true.
                                    local.l = local.j.b - 1;
                                    return true;
                                }
                            } else if ((accumulatedSet.l & 16) != 0 && (accumulatedSet instanceof y11)) {
                                for (yk3 child3 = ((y11) accumulatedSet).y; child3 != null; child3 = child3.o) {
                                    if ((child3.l & 16) != 0) {
                                        count++;
                                        if (count == 1) {
                                            accumulatedSet = child3;
                                        } else {
                                            if (nextNodes == null) {
                                                nextNodes = new lo3(new yk3[16]);
                                            }
                                            if (accumulatedSet != null) {
                                                nextNodes.b(accumulatedSet);
                                                accumulatedSet = null;
                                            }
                                            nextNodes.b(child3);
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
    public final boolean q(yk3 set) {
        yk3 accumulatedSet = set;
        lo3 nodesToVisit = null;
        while (accumulatedSet != null) {
            int count = 0;
            if (accumulatedSet instanceof ab4) {
                if (((ab4) accumulatedSet).y0()) {
                    return true;
                }
            } else if ((accumulatedSet.l & 16) != 0 && (accumulatedSet instanceof y11)) {
                for (yk3 child = ((y11) accumulatedSet).y; child != null; child = child.o) {
                    if ((child.l & 16) != 0) {
                        count++;
                        if (count == 1) {
                            accumulatedSet = child;
                        } else {
                            if (nodesToVisit == null) {
                                nodesToVisit = new lo3(new yk3[16]);
                            }
                            if (accumulatedSet != null) {
                                nodesToVisit.b(accumulatedSet);
                                accumulatedSet = null;
                            }
                            nodesToVisit.b(child);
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
    public final void Y(ix2 node, long pointer, x22 hit, int flags, boolean rootHit) {
        node.z(pointer, hit, flags, rootHit);
    }
}
