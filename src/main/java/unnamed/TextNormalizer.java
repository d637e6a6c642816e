/*
 * Normalizes text line by line. It first unifies line endings to \n and turns tabs into spaces. It
 * then trims each line of ordinary, no-break and ideographic spaces plus any other whitespace, and
 * finally rebuilds the text with at most one blank line between non-blank lines.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class TextNormalizer {
   public static final char[] WHITESPACE_CHARS = new char[]{' ', '\u00A0', '\u3000'};

   public String normalize(String text) {
      // CRLF is replaced first, so a \r\n pair becomes a single \n instead of two.
      String unified = StringsKt.replace(text, "\r\n", "\n", false).replace('\r', '\n');
      String normalized = unified.replace('\t', ' ');
      Iterable lines = StringsKt.split(normalized, new char[]{'\n'}, false, 0);
      Collection trimmedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
      Iterator lineIterator = lines.iterator();

      while (lineIterator.hasNext()) {
         CharSequence stripped = StringsKt.trim((String)lineIterator.next(), Arrays.copyOf(WHITESPACE_CHARS, 3));
         // The second trim removes any whitespace left after the three listed characters, so a
         // line holding only whitespace becomes empty.
         trimmedLines.add(StringsKt.trim(stripped).toString());
      }

      StringBuilder builder = new StringBuilder(normalized.length());
      boolean hasText = false;
      boolean pendingBlank = false;
      Iterator trimmedIterator = trimmedLines.iterator();

      // Collapses runs of blank lines into one and drops leading and trailing blank lines
      while (trimmedIterator.hasNext()) {
         String line = (String)trimmedIterator.next();
         if (line.length() == 0) {
            if (hasText) {
               pendingBlank = true;
            }
         } else {
            if (hasText) {
               builder.append('\n');
            }

            // For example, lines "", "a", "", "", "b", "" produce "a\n\nb". The leading blank is
            // dropped because hasText is still false. The two middle blanks become one pending
            // break, and the trailing blank is never written because no text follows it.
            if (pendingBlank) {
               builder.append('\n');
               pendingBlank = false;
            }

            builder.append(line);
            hasText = true;
         }
      }

      return builder.toString();
   }
}
