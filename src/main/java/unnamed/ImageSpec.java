/*
 * Image request description: width, height, sample size and label.
 */
package unnamed;

public interface ImageSpec {
    public abstract int getHeight();

    public abstract String getLabel();

    public abstract int getSampleSize();

    public abstract int getWidth();
}
