/*
 * Turns a JSON value into a Subject. A bare string becomes a subject with only a name. An object
 * must have a name and may add sortAs, scheme, code and links. Any other value gives null.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A subject of a publication: its name, sort key, scheme, code and links. */
public final class Subject {
    public final LocalizedString name;
    public final String sortAs;
    public final String scheme;
    public final String code;
    public final List links;

    public Subject(LocalizedString name, String sortAs, String scheme, String code, List links) {
        this.name = name;
        this.sortAs = sortAs;
        this.scheme = scheme;
        this.code = code;
        this.links = links;
    }

    /** A plain string (the name) or an object with a name; anything else gives null. */
    public static Subject parse(Object json, WarningLogger warnings) {
        // A string carries no links, so parseLinks gets null; sortAs, scheme and code stay null.
        if (json instanceof String) {
            return new Subject(LocalizedString.parse(json, warnings), null, null, null, LinkParser.parseLinks(null, warnings));
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            LocalizedString name = LocalizedString.parse(object.opt("name"), warnings);
            // Without a name the whole subject is dropped: a warning is logged, null is returned
            // and no other field is read.
            if (name == null) {
                WarningLogger.log(warnings, Subject.class, "[name] is required", 8);
                return null;
            }
            Object links = object.opt("links");
            return new Subject(name, JsonBridge.optNullableString(object, "sortAs"), JsonBridge.optNullableString(object, "scheme"),
                    JsonBridge.optNullableString(object, "code"), LinkParser.parseLinks(links instanceof JSONArray ? (JSONArray) links : null, warnings));
        }
        return null;
    }
}
