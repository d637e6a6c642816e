package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the link objects of a publication manifest into Links. */
public final class LinkParser {
    private LinkParser() {
    }

    /** A link object; one without a string href gives null and logs a warning. */
    public static Link parse(JSONObject json, WarningLogger warnings) {
        Object href = json.opt("href");
        if (!(href instanceof String)) {
            WarningLogger.log(warnings, Link.class, "[href] is required", 8);
            return null;
        }
        Object type = json.opt("type");
        Object title = json.opt("title");
        Object children = json.opt("children");
        return new Link((String) href, type instanceof String ? (String) type : null,
                title instanceof String ? (String) title : null, JsonBridge.optStringList(json, "rel", false),
                JsonBridge.optPositiveDouble(json, "duration", 4),
                parseLinks(children instanceof JSONArray ? (JSONArray) children : null, warnings),
                new LinkProperties(json.optJSONObject("properties")));
    }

    /** The valid link objects of the array, in order; a null array gives an empty list. */
    public static List parseLinks(JSONArray array, WarningLogger warnings) {
        ArrayList<Link> links = new ArrayList<>();
        if (array == null) {
            return links;
        }
        for (int index = 0; index < array.length(); index++) {
            Object item = array.opt(index);
            if (item instanceof JSONObject) {
                Link link = parse((JSONObject) item, warnings);
                if (link != null) {
                    links.add(link);
                }
            }
        }
        return links;
    }
}
