package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the problems found while parsing a publication manifest: the model class that could not
 * be parsed and a message. Parsing goes on; the part in question is left out.
 */
public final class WarningLogger {
    public final List<String> warnings = new ArrayList<>();

    public void log(Class modelClass, String message) {
        this.warnings.add(modelClass.getSimpleName() + ": " + message);
    }

    /** flags is the default-argument mask of the call; a null logger drops the warning. */
    public static void log(WarningLogger warnings, Class modelClass, String message, int flags) {
        if (warnings != null) {
            warnings.log(modelClass, message);
        }
    }
}
