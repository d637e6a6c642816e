package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A subcollection of a publication manifest (e.g. "pageList", "landmarks"): its metadata, its links
 * and its own subcollections.
 */
public final class PublicationCollection {
    public final Map metadata;
    public final List links;
    public final Map subcollections;

    public PublicationCollection(Map metadata, List links, Map subcollections) {
        this.metadata = metadata;
        this.links = links;
        this.subcollections = subcollections;
    }

    /**
     * A collection object, or an array of links taken as a collection without metadata. One
     * without links gives null and logs a warning.
     */
    public static PublicationCollection parse(Object json, WarningLogger warnings) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Object metadata = object.remove("metadata");
            Object links = object.remove("links");
            List parsedLinks = LinkParser.parseLinks(links instanceof JSONArray ? (JSONArray) links : null, warnings);
            if (parsedLinks.isEmpty()) {
                WarningLogger.log(warnings, PublicationCollection.class, "core collection's [links] must not be empty", 8);
                return null;
            }
            return new PublicationCollection(metadata instanceof JSONObject ? JsonBridge.toMap((JSONObject) metadata) : new LinkedHashMap(),
                    parsedLinks, parseSubcollections(object, warnings));
        }
        if (json instanceof JSONArray) {
            List parsedLinks = LinkParser.parseLinks((JSONArray) json, warnings);
            if (parsedLinks.isEmpty()) {
                WarningLogger.log(warnings, PublicationCollection.class, "core collection's [links] must not be empty", 8);
                return null;
            }
            return new PublicationCollection(new LinkedHashMap(), parsedLinks, new LinkedHashMap());
        }
        return null;
    }

    /**
     * Every key left in json as a role: an object is one collection, an array of objects several.
     * Roles without a valid collection are left out.
     */
    public static LinkedHashMap parseSubcollections(JSONObject json, WarningLogger warnings) {
        LinkedHashMap<String, List<PublicationCollection>> subcollections = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String role = keys.next();
            Object value = json.opt(role);
            ArrayList<PublicationCollection> collections = new ArrayList<>();
            if (value instanceof JSONObject) {
                PublicationCollection collection = parse(value, warnings);
                if (collection != null) {
                    collections.add(collection);
                }
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int index = 0; index < array.length(); index++) {
                    PublicationCollection collection = parse(array.opt(index), warnings);
                    if (collection != null) {
                        collections.add(collection);
                    }
                }
            }
            if (!collections.isEmpty()) {
                subcollections.put(role, collections);
            }
        }
        return subcollections;
    }
}
