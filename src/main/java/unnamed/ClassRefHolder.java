/*
 * Holds one shared ResourcePath built from the class name java.lang.Class.
 */
package unnamed;

public abstract class ClassRefHolder {
    public static final ResourcePath CLASS_TYPE = new ResourcePath("java.lang.Class");
}
