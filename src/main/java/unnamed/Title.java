package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Title {
    public final String type;
    public final k93 value;
    public final k93 fileAs;
    public final Integer displaySeq;

    public Title(k93 value, k93 fileAs, String type, Integer displaySeq) {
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
                // value is compared with equals directly, so it must be non-null. fileAs, type and
                // displaySeq may be null.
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
        // The hash reads j from value and fileAs, while equals compares the k93 objects. Equal k93
        // values must therefore share equal j for hashes to match.
        int valueHash = this.value.j.hashCode() * 31;
        k93 fileAs = this.fileAs;
        int fileAsHash = (valueHash + (fileAs == null ? 0 : fileAs.j.hashCode())) * 31;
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
