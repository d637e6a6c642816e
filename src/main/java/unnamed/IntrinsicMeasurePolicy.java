package unnamed;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Each intrinsic query wraps every re3 in a g01 that carries the mode (Min or Max) and the
 * dimension. It then calls measure() once, with the given size as a constraint.
 */
public interface IntrinsicMeasurePolicy {
    default int maxIntrinsicHeight(kg2 measureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            // Each entry of list must itself be a List of re3. The outer grouping is kept as is.
            List list2 = (List) list.get(i2);
            ArrayList arrayList2 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new g01((re3) list2.get(i3), IntrinsicSizeMode.Max, IntrinsicWidthHeight.Height, 0));
            }
            arrayList.add(arrayList2);
        }
        // Height queries pass i as the second argument of vq0.b and read a() from the result.
        return measure(new MeasureContext(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintsKt.Constraints(0, i, 0, Constraints.Infinity)).a();
    }

    default int maxIntrinsicWidth(kg2 measureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list2 = (List) list.get(i2);
            ArrayList arrayList2 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new g01((re3) list2.get(i3), IntrinsicSizeMode.Max, IntrinsicWidthHeight.Width, 0));
            }
            arrayList.add(arrayList2);
        }
        // Width queries pass i as the fourth argument of vq0.b and read b() from the result.
        return measure(new MeasureContext(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintsKt.Constraints(0, Constraints.Infinity, 0, i)).b();
    }

    default int minIntrinsicHeight(kg2 measureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list2 = (List) list.get(i2);
            ArrayList arrayList2 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new g01((re3) list2.get(i3), IntrinsicSizeMode.Min, IntrinsicWidthHeight.Height, 0));
            }
            arrayList.add(arrayList2);
        }
        return measure(new MeasureContext(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintsKt.Constraints(0, i, 0, Constraints.Infinity)).a();
    }

    default int minIntrinsicWidth(kg2 measureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list2 = (List) list.get(i2);
            ArrayList arrayList2 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new g01((re3) list2.get(i3), IntrinsicSizeMode.Min, IntrinsicWidthHeight.Width, 0));
            }
            arrayList.add(arrayList2);
        }
        return measure(new MeasureContext(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintsKt.Constraints(0, Constraints.Infinity, 0, i)).b();
    }

    /**
     * This is the only method implementations must supply. All four intrinsic defaults go through
     * it.
     */
    we3 measure(xe3 scope, List measurables, long constraints);
}
