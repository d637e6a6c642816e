/*
 * Abstract random-access int list base declaring index-based removal and setting.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIntList extends BaseList implements RandomAccess, IntList {
    public abstract void removeAt(int i);

    public abstract void set(int i);
}
