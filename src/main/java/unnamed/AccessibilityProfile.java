package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An accessibility conformance profile URL a publication claims (accessibility.conformsTo). */
public final class AccessibilityProfile implements Parcelable {
    public static final Parcelable.Creator<AccessibilityProfile> CREATOR = new Parcelable.Creator<AccessibilityProfile>() {
        @Override
        public AccessibilityProfile createFromParcel(Parcel source) {
            return new AccessibilityProfile(source.readString());
        }

        @Override
        public AccessibilityProfile[] newArray(int size) {
            return new AccessibilityProfile[size];
        }
    };

    public final String value;

    public AccessibilityProfile(String value) {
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
        return other instanceof AccessibilityProfile && this.value.equals(((AccessibilityProfile) other).value);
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
