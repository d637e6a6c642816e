// The size that Sizes reads.
package unnamed;

final class DelayUtils {
    public static float BASE_SIZE;
}
