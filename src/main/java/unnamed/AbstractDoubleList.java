/*
 * Random-access mutable list base that also takes primitive doubles through addDouble.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractDoubleList extends MutableListBase implements RandomAccess, DoubleCollection {
    public abstract void addDouble(double value);
}
