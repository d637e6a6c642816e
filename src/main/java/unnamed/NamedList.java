/*
 * Holds a name and a growable list of items, and reports one shared descriptor built for this
 * class.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedList implements Describable
{
    /**
     * Built once when the class loads and returned by every instance, so all lists share it.
     */
    public static final Descriptor DESCRIPTOR;
    public String name;
    public final ArrayList items;

    static {
        DESCRIPTOR = new Descriptor(TypeProviders.forClass(NamedList.class));
    }

    public NamedList() {
        super();
        // Starts empty with capacity 0; name stays null until assigned.
        this.items = new ArrayList(0);
    }

    @Override
    public final Descriptor getDescriptor() {
        return NamedList.DESCRIPTOR;
    }
}
