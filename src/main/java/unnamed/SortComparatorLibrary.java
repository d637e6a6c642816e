/*
 * Orders objects by one of several rules picked by an integer kind, which is the only state an
 * instance holds. Each call to compare casts both arguments to the type its kind expects and
 * orders them: override candidates by how specific their return types are, focus targets by their
 * position in the layout tree, semantics entries by their bounds, declarations by rank and then by
 * name, layout nodes by depth, and plain items by one integer field. The rank helper supplies the
 * rank used by kind 3.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import androidx.compose.ui.focus.FocusTraversalKt;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * SortComparator's library cases, moved here unchanged: kotlin-reflect's orders (intersection
 * overrides, declarations by rank, members by name), Compose's focus and semantics traversal orders
 * (LayoutNode, Rect) and the comparators of other library-internal types (OrderedItem,
 * WeightedEntry, ScoredEntry...). Their types are in no file, so this file stays out of the build.
 */
public final class SortComparatorLibrary implements Comparator<Object> {
    /**
     * Named instances for kinds 0 to 6; each holds nothing but its kind, so one instance can be
     * shared by any number of sorts.
     */
    public static final SortComparatorLibrary INTERSECTION_OVERRIDES = new SortComparatorLibrary(0);
    public static final SortComparatorLibrary FOCUS_ORDER = new SortComparatorLibrary(1);
    public static final SortComparatorLibrary BOUNDS_LEFT_TO_RIGHT = new SortComparatorLibrary(2);
    public static final SortComparatorLibrary DECLARATION_ORDER = new SortComparatorLibrary(3);
    public static final SortComparatorLibrary DEPTH_DESCENDING = new SortComparatorLibrary(4);
    public static final SortComparatorLibrary BOUNDS_RIGHT_TO_LEFT = new SortComparatorLibrary(5);
    public static final SortComparatorLibrary TOP_TO_BOTTOM = new SortComparatorLibrary(6);

    /**
     * Only kinds 0 to 6 have named instances. Kinds 0 to 6, 8, 9, 15 to 17, 20, 22, 25 and 27 have
     * branches here, and any other value throws.
     */
    public final int kind;

    /**
     * The kind is not checked here: an unsupported value is accepted and fails only when compare
     * runs and reaches the default branch.
     */
    public SortComparatorLibrary(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return switch (kind) {
            // Kind 0 maps the first candidate's type parameters onto the second's. If no
            // substitutor can be built, it logs a warning and treats the pair as equal.
            case 0 -> {
                OverrideCandidate first = (OverrideCandidate) a;
                OverrideCandidate second = (OverrideCandidate) b;
                // The getClass calls throw NullPointerException for a null candidate or a null
                // parameter list before any substitution is attempted.
                first.getClass();
                second.getClass();
                Object firstParams = first.typeParameters.compute();
                firstParams.getClass();
                Object secondParams = second.typeParameters.compute();
                secondParams.getClass();
                TypeSubstitutor substitutor = TypeParameterUtils.createSubstitutor((List) firstParams, (List) secondParams);
                if (substitutor != null) {
                    KotlinType returnType = first.getReturnType();
                    TypeSubstitutor empty = TypeSubstitutor.EMPTY;
                    // Rewriting the first return type in terms of the second candidate's type
                    // parameters lets the two return types be compared directly; a failed
                    // substitution is reported and thrown.
                    KotlinType b1 = substitutor.substitute(returnType, Variance.INVARIANT).type;
                    if (b1 == null) {
                        TypeParameterUtils.reportMissingType(first.getName());
                        throw null;
                    }
                    KotlinType otherType = second.getReturnType();
                    // The override with the more specific return type sorts first.
                    boolean firstIsSubtype = TypeChecking.isSubtype(b1, otherType);
                    boolean secondIsSubtype = TypeChecking.isSubtype(otherType, b1);
                    // When only the first type is a subtype of the other, the first sorts first,
                    // and the reverse is also true; mutual subtypes or unrelated types fall
                    // through to the abbreviation test.
                    if (firstIsSubtype && !secondIsSubtype) {
                        yield -1;
                    }
                    if (secondIsSubtype && !firstIsSubtype) {
                        yield 1;
                    }
                    // Among equally specific types, one that is not a wrapped type carrying an
                    // abbreviation sorts before one that is.
                    boolean firstWrapped = b1 instanceof WrappedType && ((WrappedType) b1).getAbbreviation() != null;
                    boolean secondWrapped = otherType instanceof WrappedType
                            && ((WrappedType) otherType).getAbbreviation() != null;
                    if (secondWrapped && !firstWrapped) {
                        yield -1;
                    }
                    if (firstWrapped && !secondWrapped) {
                        yield 1;
                    }
                    yield 0;
                }
                // Reached only when createSubstitutor returns null.
                Logger2.warn("Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '",
                        first, "' '", second);
                yield 0;
            }
            // Kind 1 puts targets eligible for focus search before ineligible ones and treats two
            // ineligible targets as equal. Two eligible targets are ordered by the nodes that hold
            // them in the layout tree.
            case 1 -> {
                FocusTarget p0 = (FocusTarget) a;
                FocusTarget p1 = (FocusTarget) b;
                if (FocusTraversalKt.isEligibleForFocusSearch(p0) && FocusTraversalKt.isEligibleForFocusSearch(p1)) {
                    LayoutNode e0 = NodeLookup.requireNode(p0);
                    LayoutNode e1 = NodeLookup.requireNode(p1);
                    if (Intrinsics.areEqual(e0, e1)) {
                        yield 0;
                    }
                    // Ancestor chains, root first.
                    Object[] arr = new LayoutNode[16];
                    int idx = 0;
                    while (e0 != null) {
                        int newLen = idx + 1;
                        if (arr.length < newLen) {
                            int length = arr.length;
                            Object[] newArr = new Object[Math.max(newLen, length * 2)];
                            System.arraycopy(arr, 0, newArr, 0, length);
                            arr = newArr;
                        }
                        if (idx != 0) {
                            System.arraycopy(arr, 0, arr, 0 + 1, idx - 0);
                        }
                        arr[0] = e0;
                        idx++;
                        e0 = e0.getParent();
                    }
                    Object[] arr2 = new LayoutNode[16];
                    int idx2 = 0;
                    while (e1 != null) {
                        int newLen = idx2 + 1;
                        if (arr2.length < newLen) {
                            int length = arr2.length;
                            Object[] newArr = new Object[Math.max(newLen, length * 2)];
                            System.arraycopy(arr2, 0, newArr, 0, length);
                            arr2 = newArr;
                        }
                        if (idx2 != 0) {
                            System.arraycopy(arr2, 0, arr2, 0 + 1, idx2 - 0);
                        }
                        arr2[0] = e1;
                        idx2++;
                        e1 = e1.getParent();
                    }
                    // len1 and len2 are the last indices of the chains, and the walk stops at the
                    // end of the shorter one. Example: chains [R, A, X] and [R, B] give min 1; R
                    // matches at 0, and at 1 the place orders of A and B decide.
                    int len1 = idx - 1;
                    int len2 = idx2 - 1;
                    int min = Math.min(len1, len2);
                    if (min >= 0) {
                        int i = 0;
                        while (true) {
                            if (!Intrinsics.areEqual(arr[i], arr2[i])) {
                                yield Intrinsics.compare(((LayoutNode) arr[i]).getPlaceOrder(),
                                        ((LayoutNode) arr2[i]).getPlaceOrder());
                            }
                            if (i == min) break;
                            i++;
                        }
                    }
                    // Reached only when the shorter chain is a prefix of the longer one, that is,
                    // when one node is an ancestor of the other.
                    Logger3.fail("Could not find a common ancestor between the two FocusModifiers.");
                    yield 0;
                } else {
                    if (FocusTraversalKt.isEligibleForFocusSearch(p0)) yield -1;
                    if (FocusTraversalKt.isEligibleForFocusSearch(p1)) yield 1;
                    yield 0;
                }
            }
            // Kind 2 sorts by left edge ascending, then top, bottom and right; Float.compare keeps
            // the order total even for NaN.
            case 2 -> {
                SemanticsEntry p02 = (SemanticsEntry) a;
                SemanticsEntry p12 = (SemanticsEntry) b;
                Rect rect0 = p02.getBounds();
                Rect rect1 = p12.getBounds();
                int cmp = Float.compare(rect0.left, rect1.left);
                if (cmp == 0) cmp = Float.compare(rect0.top, rect1.top);
                if (cmp == 0) cmp = Float.compare(rect0.bottom, rect1.bottom);
                if (cmp == 0) cmp = Float.compare(rect0.right, rect1.right);
                yield cmp;
            }
            // Kind 3 subtracts in reverse so that higher ranks sort first; ranks run from 0 to 8,
            // so the difference cannot overflow. Two enum entries count as equal, and any other
            // pair falls back to comparing names as strings.
            case 3 -> {
                ContainingScope p03 = (ContainingScope) a;
                ContainingScope p13 = (ContainingScope) b;
                int rankDiff = rank(p13) - rank(p03);
                if (rankDiff != 0) {
                    yield rankDiff;
                }
                if (DescriptorChecks.isKind(p03, DescriptorKind.ENUM_ENTRY)
                        && DescriptorChecks.isKind(p13, DescriptorKind.ENUM_ENTRY)) {
                    yield 0;
                }
                Name name0 = p03.getName();
                Name name1 = p13.getName();
                String str0 = name0.asString();
                String str1 = name1.asString();
                yield str0.compareTo(str1);
            }
            // Kind 4 puts deeper nodes first and breaks ties by hashCode ascending. Kind 16 uses
            // the same tie-break but puts shallower nodes first.
            case 4 -> {
                LayoutNode p04 = (LayoutNode) a;
                LayoutNode p14 = (LayoutNode) b;
                int cmp = Intrinsics.compare(p14.depth, p04.depth);
                if (cmp != 0) yield cmp;
                yield Intrinsics.compare(p04.hashCode(), p14.hashCode());
            }
            // Kind 5 mirrors kind 2 for right-to-left order: right edge descending, then top and
            // bottom ascending, then left descending.
            case 5 -> {
                SemanticsEntry p05 = (SemanticsEntry) a;
                SemanticsEntry p15 = (SemanticsEntry) b;
                Rect rect0 = p05.getBounds();
                Rect rect1 = p15.getBounds();
                int cmp = Float.compare(rect1.right, rect0.right);
                if (cmp == 0) cmp = Float.compare(rect0.top, rect1.top);
                if (cmp == 0) cmp = Float.compare(rect0.bottom, rect1.bottom);
                if (cmp == 0) cmp = Float.compare(rect1.left, rect0.left);
                yield cmp;
            }
            // Kind 6 compares only the rectangle in each pair's first component, by top and then
            // bottom; the second component is never looked at.
            case 6 -> {
                Pair p06 = (Pair) a;
                Pair p16 = (Pair) b;
                Rect rect0 = (Rect) p06.getFirst();
                Rect rect1 = (Rect) p16.getFirst();
                int cmp = Float.compare(rect0.top, rect1.top);
                if (cmp == 0) cmp = Float.compare(rect0.bottom, rect1.bottom);
                yield cmp;
            }
            // Kinds 8, 9 and 22 all sort by order ascending; Integer.compareTo avoids the overflow
            // that subtracting the two values could cause.
            case 8 -> {
                OrderedItem m1 = (OrderedItem) a;
                OrderedItem m2 = (OrderedItem) b;
                yield Integer.valueOf(m1.order).compareTo(m2.order);
            }
            case 9 -> {
                OrderedItem m02 = (OrderedItem) a;
                OrderedItem m12 = (OrderedItem) b;
                yield Integer.valueOf(m02.order).compareTo(m12.order);
            }
            // Kind 15 compares the text of the fully qualified name paths, and compareValues puts
            // null before any non-null text.
            case 15 -> {
                ClassifierMember p09 = (ClassifierMember) a;
                ClassifierMember p19 = (ClassifierMember) b;
                yield ComparisonsKt.compareValues(FqNames.of(p09).path.text, FqNames.of(p19).path.text);
            }
            case 16 -> {
                LayoutNode p010 = (LayoutNode) a;
                LayoutNode p110 = (LayoutNode) b;
                int cmp = Intrinsics.compare(p010.depth, p110.depth);
                if (cmp != 0) yield cmp;
                yield Intrinsics.compare(p010.hashCode(), p110.hashCode());
            }
            case 17 -> {
                NamedElement p011 = (NamedElement) a;
                NamedElement p111 = (NamedElement) b;
                String str0 = p011.getName();
                String str1 = p111.getName();
                yield ComparisonsKt.compareValues(str0, str1);
            }
            // Kind 20 leaves the decision to DeclarationOrdering.compare and treats a null result
            // as equal.
            case 20 -> {
                OrderedDeclaration k = (OrderedDeclaration) a;
                OrderedDeclaration k1 = (OrderedDeclaration) b;
                ContainerRegistry registry = DeclarationContainer.REGISTRY;
                Integer integer1 = DeclarationOrdering.compare(k, k1);
                yield integer1 != null ? integer1.intValue() : 0;
            }
            case 22 -> {
                OrderedItem m03 = (OrderedItem) a;
                OrderedItem m13 = (OrderedItem) b;
                yield Integer.valueOf(m03.order).compareTo(m13.order);
            }
            // Kind 25 puts the higher weight first, because the arguments are swapped.
            case 25 -> {
                WeightedEntry d3 = (WeightedEntry) a;
                WeightedEntry d4 = (WeightedEntry) b;
                yield Integer.valueOf(d4.weight).compareTo(d3.weight);
            }
            // Kind 27 puts the higher score first, also through swapped arguments.
            case 27 -> {
                ScoredEntry m16 = (ScoredEntry) a;
                ScoredEntry m17 = (ScoredEntry) b;
                yield Integer.valueOf(m17.score).compareTo(m16.score);
            }
            // Any kind without a branch throws here, with the exception built from the second
            // argument.
            default -> throw StringFormat.unexpectedValue(b);
        };
    }

    // Higher ranks sort first.
    public static final int rank(ContainingScope src) {
        // A null argument never gets a rank: it is reported with code 36 and an exception is
        // thrown.
        if (src == null) {
            DescriptorChecks.reportNullArgument(36);
            throw null;
        }
        // Ranks: enum entry 8, constructor 7, property without a receiver 6 or with one 5,
        // original descriptor without a receiver 4 or with one 3, classifier 2, package 1,
        // anything else 0. Because the enum check comes first, an enum entry gets 8 even if a
        // later test would also match it.
        if (!DescriptorChecks.isKind(src, DescriptorKind.ENUM_ENTRY)) {
            if (!(src instanceof ConstructorMember)) {
                if (!(src instanceof PropertyMember)) {
                    if (src instanceof OriginalDescriptor) {
                        return (((OriginalDescriptor) src).getReceiver() == null) ? 4 : 3;
                    }
                    if (!(src instanceof ClassifierMember)) {
                        return !(src instanceof PackageMember) ? 0 : 1;
                    }
                    return 2;
                }
                return (((PropertyMember) src).getReceiver() == null) ? 6 : 5;
            }
            return 7;
        }
        return 8;
    }
}
