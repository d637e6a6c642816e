/*
 * Turns metadata date strings into UTC epoch milliseconds. It normalises the text, then tries a
 * fixed list of patterns from most to least precise until one consumes the whole string.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** A point in time from publication metadata (modified, published), in milliseconds since 1970 UTC. */
public final class DateTime {
    /**
     * The first pattern that parses the entire input wins, so "2020-05" fails every full date-time
     * pattern and then matches yyyy-MM.
     */
    private static final String[] PATTERNS = {
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm",
        "yyyy-MM-dd",
        "yyyy-MM",
        "yyyy",
    };

    public final long epochMillis;

    public DateTime(long epochMillis) {
        this.epochMillis = epochMillis;
    }

    /**
     * Parses an ISO 8601 date or date-time ("2020", "2020-05-01", "2020-05-01T10:00:00Z"...);
     * times without a zone are UTC. Anything else gives null.
     */
    public static DateTime parse(String text) {
        // A null text throws NullPointerException here instead of returning null.
        String trimmed = text.trim();
        // A trailing Z is rewritten as an explicit +00:00 offset, which the XXX patterns parse.
        if (trimmed.endsWith("Z")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1) + "+00:00";
        }
        int dot = trimmed.indexOf('.');
        if (dot >= 0) {
            int end = dot + 1;
            while (end < trimmed.length() && Character.isDigit(trimmed.charAt(end))) {
                end++;
            }
            if (end > dot + 1) {
                // Fractional seconds are forced to three digits for SSS by truncating, not
                // rounding: ".5" becomes ".500" and ".123456" becomes ".123".
                String millis = (trimmed.substring(dot + 1, end) + "000").substring(0, 3);
                trimmed = trimmed.substring(0, dot + 1) + millis + trimmed.substring(end);
            }
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them over.
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(trimmed, position);
            // A pattern counts only if it consumed every character, since parse with a
            // ParsePosition can stop early without failing.
            if (date != null && position.getIndex() == trimmed.length()) {
                return new DateTime(date.getTime());
            }
        }
        return null;
    }
}
