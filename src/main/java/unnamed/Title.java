/*
 * Holds a title as a localized value, an optional localized file-as form, an optional type string
 * and an optional display sequence. Equality, hashing and string form cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Title {
    public final String type;
    public final LocalizedString value;
    public final LocalizedString fileAs;
    public final Integer displaySeq;

    /**
     * value must not be null: equals and hashCode both dereference it, so a null value makes them
     * throw NullPointerException. The other three fields may be null.
     */
    public Title(LocalizedString value, LocalizedString fileAs, String type, Integer displaySeq) {
        this.value = value;
        this.fileAs = fileAs;
        this.type = type;
        this.displaySeq = displaySeq;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Title) {
                Title title = (Title) obj;
                if (this.value.equals(title.value) && Intrinsics.areEqual(this.fileAs, title.fileAs) && Intrinsics.areEqual(this.type, title.type) && Intrinsics.areEqual(this.displaySeq, title.displaySeq)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash reads the translations of value and fileAs, while equals compares the
        // LocalizedString objects. Equal LocalizedString values must therefore share equal
        // translations for hashes to match.
        int valueHash = this.value.translations.hashCode() * 31;
        LocalizedString fileAs = this.fileAs;
        // Each step multiplies the running hash by 31 before adding the next field, with 0
        // standing for a null field. The order value, fileAs, type, displaySeq therefore affects
        // the result.
        int fileAsHash = (valueHash + (fileAs == null ? 0 : fileAs.translations.hashCode())) * 31;
        String type = this.type;
        int typeHash = (fileAsHash + (type == null ? 0 : type.hashCode())) * 31;
        Integer num = this.displaySeq;
        return typeHash + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Title(value=" + this.value + ", fileAs=" + this.fileAs + ", type=" + this.type + ", displaySeq=" + this.displaySeq + ")";
    }
}
