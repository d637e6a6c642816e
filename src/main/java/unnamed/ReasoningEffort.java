package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How hard a reasoning model thinks (the "思考等级" options, labelled 低/中/高 in this order).
 * apiValue is what the request's "reasoning" entry carries.
 */
public enum ReasoningEffort {
    LOW("low"), MEDIUM("medium"), HIGH("high");

    public final String apiValue;

    ReasoningEffort(String apiValue) {
        this.apiValue = apiValue;
    }

    /** The constants in declaration order (callers read this field). */
    public static final List<ReasoningEffort> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
