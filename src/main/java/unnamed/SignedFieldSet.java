package unnamed;

import java.util.Set;

/**
 * The sign fields of a signed date-time format part (kotlinx-datetime's SignedFormatStructure,
 * whose own set is private): parsing a leading minus flips each field's isNegative
 * (SettingsScreenLambda case 6).
 */
public final class SignedFieldSet {
    public final Set<ClassInfoHolder> listeners;

    public SignedFieldSet(Set<ClassInfoHolder> listeners) {
        this.listeners = listeners;
    }
}
