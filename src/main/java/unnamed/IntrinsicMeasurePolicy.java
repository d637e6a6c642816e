/*
 * Lets a layout that only writes measure() also answer the four intrinsic size queries. Each
 * default method copies the nested measurable lists and wraps every element so that, when
 * measured, it reports a min or max intrinsic in one dimension. It then builds a scope tied to the
 * caller's layout direction and a Constraints value that bounds only the known dimension, and
 * reads one size back from measure()'s result. The four methods differ only in the wrap mode, the
 * constraint slot that receives i, and the dimension read.
 */
package unnamed;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Each intrinsic query wraps every IntrinsicMeasurable in a DefaultIntrinsicMeasurable that carries the mode (Min or Max) and the
 * dimension. It then calls measure() once, with the given size as a constraint.
 */
public interface IntrinsicMeasurePolicy {
    /**
     * Gives the height the layout reaches when its width is capped at i, because each wrapped
     * child reports its max intrinsic height when measure() measures it.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int i) {
        // The outer copy keeps the same number and order of groups as list. An empty list gives an
        // empty group list, and measure() still runs on it.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            // Each entry of list must itself be a List of IntrinsicMeasurable. The outer grouping is kept as is.
            List list2 = (List) list.get(i2);
            ArrayList arrayList2 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                // An element that is not an IntrinsicMeasurable throws ClassCastException here,
                // before measure() is reached.
                arrayList2.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) list2.get(i3), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
            }
            arrayList.add(arrayList2);
        }
        // Height queries pass i as the second argument of ConstraintsKt.Constraints and read getHeight() from the result.
        return measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintsKt.Constraints(0, i, 0, Constraints.Infinity)).getHeight();
    }

    /**
     * Mirror of maxIntrinsicHeight for width: the children report max intrinsic widths, and i
     * bounds the height rather than the width.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list2 = (List) list.get(i2);
            ArrayList arrayList2 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) list2.get(i3), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
            }
            arrayList.add(arrayList2);
        }
        // Width queries pass i as the fourth argument of ConstraintsKt.Constraints and read getWidth() from the result.
        return measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintsKt.Constraints(0, Constraints.Infinity, 0, i)).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list2 = (List) list.get(i2);
            ArrayList arrayList2 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) list2.get(i3), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
            }
            arrayList.add(arrayList2);
        }
        // Same constraint shape as maxIntrinsicHeight, with only the Min wrap changed. For
        // example, i = 200 gives Constraints(0, 200, 0, Infinity), so the children report min
        // heights with width capped at 200.
        return measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintsKt.Constraints(0, i, 0, Constraints.Infinity)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list2 = (List) list.get(i2);
            ArrayList arrayList2 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) list2.get(i3), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
            }
            arrayList.add(arrayList2);
        }
        // Example: i = 300 gives Constraints(0, Infinity, 0, 300), so the width is unbounded and
        // the height is capped at 300, and the answer is the width that measure() settles on.
        return measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintsKt.Constraints(0, Constraints.Infinity, 0, i)).getWidth();
    }

    /**
     * The sole abstract method. Implementations receive real measurables during layout and the
     * wrapped ones from the defaults above, and constraints is the packed Constraints long.
     */
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
