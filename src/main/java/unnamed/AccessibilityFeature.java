package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An accessibility feature of a publication (schema.org accessibilityFeature), e.g. "alternativeText". */
public final class AccessibilityFeature implements Parcelable {
    public static final Parcelable.Creator<AccessibilityFeature> CREATOR = new Parcelable.Creator<AccessibilityFeature>() {
        @Override
        public AccessibilityFeature createFromParcel(Parcel source) {
            return new AccessibilityFeature(source.readString());
        }

        @Override
        public AccessibilityFeature[] newArray(int size) {
            return new AccessibilityFeature[size];
        }
    };

    public final String value;

    public AccessibilityFeature(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessibilityFeature && this.value.equals(((AccessibilityFeature) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
