/*
 * A jsoup evaluator that tests one attribute of an element against a fixed value, using one of
 * five operators picked by an integer type. The constructor normalizes the attribute name, strips
 * one pair of matching quotes from the value and lowercases the value once. matches() then only
 * has to lowercase the element's side, or compare ignoring case.
 */
package unnamed;

import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

public final class AttributeSelector extends Evaluator {
    public final String name;
    public final String value;
    /**
     * Operator code: 0 is '=', 1 '*=', 2 '$=', 3 '!=', and any other number '^='. cost, toString
     * and matches all branch on this same code.
     */
    public final int type;

    public AttributeSelector(int i, String key, String rawValue) {
        this.type = i;
        Validate.notEmpty(key);
        this.name = Normalizer.normalize(key);
        boolean hasContent = true;
        // Quotes are stripped only when the same quote opens and closes, so 'abc' in single quotes
        // becomes abc. A lone quote character both starts and ends with a quote but has length 1,
        // so it fails the check below.
        if ((rawValue.startsWith("'") && rawValue.endsWith("'")) || (rawValue.startsWith("\"") && rawValue.endsWith("\""))) {
            if (rawValue.length() <= 1) {
                hasContent = false;
            }
            Validate.isTrue(hasContent, "Quoted value must have content");
            rawValue = rawValue.substring(1, rawValue.length() - 1);
        }
        // Lowercased here so that the contains, ends-with and starts-with tests only need to
        // lowercase the element's attribute value.
        this.value = Normalizer.lowerCase(rawValue);
    }

    /**
     * jsoup orders evaluators by cost, and a lower number counts as cheaper; contains (type 1) is
     * the highest at 6.
     */
    @Override // org.jsoup.select.Evaluator
    public final int cost() {
        switch (this.type) {
            case 0:
                return 3;
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 3;
            default:
                return 4;
        }
    }

    public final String toString() {
        switch (this.type) {
            case 0:
                String str = this.name;
                return StringFormat.concat("[", str, "=", this.value, "]");
            case 1:
                return StringFormat.concat("[", this.name, "*=", this.value, "]");
            case 2:
                return StringFormat.concat("[", this.name, "$=", this.value, "]");
            case 3:
                return StringFormat.concat("[", this.name, "!=", this.value, "]");
            default:
                return StringFormat.concat("[", this.name, "^=", this.value, "]");
        }
    }

    @Override // org.jsoup.select.Evaluator
    public final boolean matches(Element root, Element element) {
        switch (this.type) {
            case 0:
                String str = this.name;
                return element.hasAttr(str) && this.value.equalsIgnoreCase(element.attr(str));
            case 1:
                return element.hasAttr(this.name) && Normalizer.lowerCase(element.attr(this.name)).contains(this.value);
            case 2:
                return element.hasAttr(this.name) && Normalizer.lowerCase(element.attr(this.name)).endsWith(this.value);
            case 3:
                // Unlike the other operators this one has no hasAttr check, so an element without
                // the attribute is compared against whatever attr returns for a missing key.
                return !this.value.equalsIgnoreCase(element.attr(this.name));
            default:
                return element.hasAttr(this.name) && Normalizer.lowerCase(element.attr(this.name)).startsWith(this.value);
        }
    }
}
