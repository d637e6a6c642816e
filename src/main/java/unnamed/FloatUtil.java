package unnamed;

/** R8-outlined helpers: data-class hashCode steps and string concatenations. */
public final class FloatUtil {
    private FloatUtil() {
    }

    // hashCode steps: (hash + value.hashCode()) * multiplier
    public static int hashInt(int value, int hash, int multiplier) { return (hash + Integer.hashCode(value)) * multiplier; }
    public static int hashLong(int hash, int multiplier, long value) { return (hash + Long.hashCode(value)) * multiplier; }
    public static int mixHash(float value, int hash, int multiplier) { return (hash + Float.hashCode(value)) * multiplier; }

    // concatenations
    public static String format(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static String withSuffix(int value, String suffix) { return value + suffix; }
    public static String h(int first, int second, String prefix, String middle) { return prefix + first + middle + second; }
    public static String i(int first, int second, String prefix, String middle, String suffix) { return prefix + first + middle + second + suffix; }
    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }

    // finish a StringBuilder: append the value and a closing char, then build
    public static String appendAndClose(StringBuilder sb, int value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendAndClose(StringBuilder sb, float value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendPrefixed(StringBuilder sb, String value, char end) { return sb.append(value).append(end).toString(); }

    // appends the value, then the next label (no build)
    public static void w(long value, StringBuilder sb, String next) { sb.append(value); sb.append(next); }
}
