package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A text of publication metadata in one or more languages: language tag to text. A plain JSON
 * string has no language (key null).
 */
public final class LocalizedString {
    public final Map<String, String> translations;

    public LocalizedString(Map<String, String> translations) {
        this.translations = translations;
    }

    /** The text in no language, else the first translation. */
    public String getString() {
        String text = this.translations.get(null);
        if (text == null && !this.translations.isEmpty()) {
            text = this.translations.values().iterator().next();
        }
        return text == null ? "" : text;
    }

    /**
     * A string, or an object of language tag to string. Other values, and objects without any
     * string value, give null and log a warning.
     */
    public static LocalizedString parse(Object json, WarningLogger warnings) {
        if (json == null) {
            return null;
        }
        if (json instanceof String) {
            return new LocalizedString(Collections.singletonMap((String) null, (String) json));
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            LinkedHashMap<String, String> translations = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.opt(key);
                if (value instanceof String) {
                    translations.put(key, (String) value);
                } else {
                    WarningLogger.log(warnings, LocalizedString.class, "invalid localized string for " + key, 8);
                }
            }
            if (!translations.isEmpty()) {
                return new LocalizedString(translations);
            }
        }
        WarningLogger.log(warnings, LocalizedString.class, "invalid localized string", 8);
        return null;
    }
}
