package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A contributor of a publication (author, translator, publisher, ...) or a collection it belongs to
 * (belongsTo): its name, identifier, sort key, roles, position in the collection and links.
 */
public final class Contributor {
    public final LocalizedString name;
    public final String identifier;
    public final String sortAs;
    public final List<String> roles;
    public final Double position;
    public final List links;

    public Contributor(LocalizedString name, String identifier, String sortAs, List<String> roles, Double position, List links) {
        this.name = name;
        this.identifier = identifier;
        this.sortAs = sortAs;
        this.roles = roles;
        this.position = position;
        this.links = links;
    }

    /** A plain string (the name) or an object with a name; anything else gives null. */
    public static Contributor parse(Object json, WarningLogger warnings) {
        if (json instanceof String) {
            return new Contributor(LocalizedString.parse(json, warnings), null, null, new ArrayList<>(), null, new ArrayList<>());
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            LocalizedString name = LocalizedString.parse(object.opt("name"), warnings);
            if (name == null) {
                WarningLogger.log(warnings, Contributor.class, "[name] is required", 8);
                return null;
            }
            Object position = object.opt("position");
            Object links = object.opt("links");
            return new Contributor(name, JsonBridge.optNullableString(object, "identifier"), JsonBridge.optNullableString(object, "sortAs"),
                    JsonBridge.optStringList(object, "role", false), position instanceof Number ? ((Number) position).doubleValue() : null,
                    LinkParser.parseLinks(links instanceof JSONArray ? (JSONArray) links : null, warnings));
        }
        return null;
    }

    /** One contributor (string or object) or an array of them; invalid entries are left out. */
    public static List parseList(Object json, WarningLogger warnings) {
        ArrayList<Contributor> contributors = new ArrayList<>();
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int index = 0; index < array.length(); index++) {
                Contributor contributor = parse(array.opt(index), warnings);
                if (contributor != null) {
                    contributors.add(contributor);
                }
            }
        } else {
            Contributor contributor = parse(json, warnings);
            if (contributor != null) {
                contributors.add(contributor);
            }
        }
        return contributors;
    }
}
