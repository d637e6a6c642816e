/*
 * Static helpers that build strings by plain concatenation, start or finish a StringBuilder,
 * create an exception for the caller to throw, and set one modifier before making a weight
 * element. No state is kept between calls. The builder given to appendAndBuild or finish is
 * changed in place before its text is returned.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** R8-outlined helpers: string concatenations and a when-else throw. */
public final class StringFormat {
    /**
     * No instances are made; every member is static.
     */
    private StringFormat() {
    }

    public static String concat(String a, String b) { return a + b; }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
    /**
     * The int goes between the two strings: wrap(3, "[", "]") gives "[3]".
     */
    public static String wrap(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static String withPrefix(long value, String prefix) { return prefix + value; }
    public static String format(int value, String suffix) { return value + suffix; }
    public static StringBuilder join(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    /**
     * Appends to the caller's builder, so a builder from join can be finished here:
     * join("a","b","c","d","e") then appendAndBuild(sb, "f", ".") returns "abcdef.".
     */
    public static String appendAndBuild(StringBuilder sb, String value, String end) { return sb.append(value).append(end).toString(); }
    public static String finish(StringBuilder sb, int value, String end) { return sb.append(value).append(end).toString(); }

    /** The exception of a when-else branch; the caller throws it. */
    public static IllegalStateException unexpectedValue(Object value) { return new IllegalStateException(String.valueOf(value)); }

    /** Sets the previous node's modifier, then returns Modifier.weight(weight, fill)'s element for the next. */
    public static LayoutWeightElement e(Composer composer, Modifier modifier, Function2 setModifier, float weight, boolean fill) {
        NodeUpdater.set(setModifier, composer, modifier);
        return new LayoutWeightElement(weight, fill);
    }
}
