/*
 * Orders values of several unrelated types in one Comparator, with kind choosing both the type and
 * the rule. Each branch casts both arguments to its type, so a kind used on the wrong values fails
 * with ClassCastException. The rules cover files, URI pairs, lists of match groups, reading notes,
 * text chunks, strings, reflected methods, prioritized entries and embedding data.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SortComparator implements Comparator<Object> {
    /**
     * Kinds 7, 10 to 14, 18, 19, 21, 23, 24 and 26 have branches here, and 28 or any other value
     * throws. The library kinds that do not compile are in SortComparatorLibrary.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return switch (kind) {
            case 7 -> {
                File f77 = (File) a;
                File f7 = (File) b;
                // The arguments are swapped, so files modified later sort first.
                yield Long.valueOf(f7.lastModified()).compareTo(f77.lastModified());
            }
            case 10 -> {
                Pair a2 = (Pair) a;
                Pair b02 = (Pair) b;
                // Pairs are ordered by the text of their first UriWrapper only, so pairs with
                // equal first parts compare as 0. Kind 18 applies the same rule.
                String string1 = ((UriWrapper) a2.getFirst()).toString();
                String string2 = ((UriWrapper) b02.getFirst()).toString();
                yield string1.compareTo(string2);
            }
            case 11 -> {
                // Compares the largest value of each list, in descending order.
                Iterator it = ((List) b).iterator();
                if (it.hasNext()) {
                    Comparable comparable2 = ((MatchGroup) it.next()).value;
                    while (it.hasNext()) {
                        Comparable cmp = ((MatchGroup) it.next()).value;
                        if (comparable2.compareTo(cmp) < 0) {
                            comparable2 = cmp;
                        }
                    }
                    Iterator it2 = ((List) a).iterator();
                    if (it2.hasNext()) {
                        Comparable comparable4 = ((MatchGroup) it2.next()).value;
                        while (it2.hasNext()) {
                            Comparable cmp = ((MatchGroup) it2.next()).value;
                            if (comparable4.compareTo(cmp) < 0) {
                                comparable4 = cmp;
                            }
                        }
                        // b's maximum is compared with a's. If a's largest value is 5 and b's is
                        // 9, the result is positive and a sorts after b.
                        yield comparable2.compareTo(comparable4);
                    }
                }
                // Reached when either list is empty, with b checked first. If noSuchElement
                // returns, the pair counts as equal.
                Logger2.noSuchElement();
                yield 0;
            }
            case 12 -> {
                ReadingNote n = (ReadingNote) a;
                ReadingNote n1 = (ReadingNote) b;
                boolean i = Intrinsics.areEqual(n.category, "PLOT_SUMMARY");
                boolean i1 = Intrinsics.areEqual(n1.category, "PLOT_SUMMARY");
                // Plot-summary notes sort first. If b is a plot summary and a is not,
                // true.compareTo(false) gives 1 and places a after b. Two notes of the same kind
                // compare equal.
                yield Boolean.valueOf(i1).compareTo(i);
            }
            case 13 -> {
                TextChunk p07 = (TextChunk) a;
                TextChunk p17 = (TextChunk) b;
                // Integer.compareTo avoids the overflow that subtracting two indexes could
                // produce.
                yield Integer.valueOf(p07.index).compareTo(p17.index);
            }
            case 14 -> {
                String p08 = (String) a;
                String p18 = (String) b;
                p08.getClass();
                p18.getClass();
                // Only positions from 4 up to the shorter length are compared; if they all match,
                // the shorter string sorts first. "abcdXY" against "abcdXZ" differ at position 5
                // and give -1. "wxyz1" against "abcd1" give 0, and strings of four characters or
                // fewer compare by length alone.
                int length = Math.min(p08.length(), p18.length());
                // The first four characters are not compared.
                int i = 4;
                do {
                    if (i >= length) {
                        int b3 = p08.length();
                        int b4 = p18.length();
                        if (b3 == b4) yield 0;
                        yield b3 < b4 ? -1 : 1;
                    }
                    char c8 = p08.charAt(i);
                    char d8 = p18.charAt(i);
                    if (c8 != d8) {
                        int cmp = Intrinsics.compare(c8, d8);
                        yield cmp < 0 ? -1 : 1;
                    }
                    i++;
                } while (true);
            }

            case 18 -> {
                Pair p012 = (Pair) a;
                Pair p112 = (Pair) b;
                String str0 = ((UriWrapper) p012.getFirst()).toString();
                String str1 = ((UriWrapper) p112.getFirst()).toString();
                yield str0.compareTo(str1);
            }
            case 19 -> {
                Method p013 = (Method) a;
                Method p113 = (Method) b;
                String str0 = p013.getName();
                String str1 = p113.getName();
                // Methods are ordered by name only, so methods that share a name, such as
                // overloads, compare equal.
                yield ComparisonsKt.compareValues(str0, str1);
            }
            case 21 -> {
                PrioritizedEntry y1 = (PrioritizedEntry) a;
                PrioritizedEntry y2 = (PrioritizedEntry) b;
                yield Integer.valueOf(y1.priority).compareTo(y2.priority);
            }
            case 23 -> {
                EmbeddingDatum i2 = (EmbeddingDatum) a;
                EmbeddingDatum i3 = (EmbeddingDatum) b;
                yield Integer.valueOf(i2.index).compareTo(i3.index);
            }
            case 24 -> {
                EmbeddingDatum i04 = (EmbeddingDatum) a;
                EmbeddingDatum i14 = (EmbeddingDatum) b;
                yield Integer.valueOf(i04.index).compareTo(i14.index);
            }
            case 26 -> {
                String s = (String) a;
                String s1 = (String) b;
                // The swapped arguments put longer strings first, and strings of equal length
                // compare as 0.
                yield Integer.valueOf(s1.length()).compareTo(s.length());
            }
            // Kind 28 and every unlisted kind throw the exception that
            // StringFormat.unexpectedValue builds from the second argument.
            case 28 -> throw StringFormat.unexpectedValue(b);
            default -> throw StringFormat.unexpectedValue(b);
        };
    }
}
