package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A profile URL a publication manifest conforms to (metadata.conformsTo). */
public final class ConformanceProfile implements Parcelable {
    public static final Parcelable.Creator<ConformanceProfile> CREATOR = new Parcelable.Creator<ConformanceProfile>() {
        @Override
        public ConformanceProfile createFromParcel(Parcel source) {
            return new ConformanceProfile(source.readString());
        }

        @Override
        public ConformanceProfile[] newArray(int size) {
            return new ConformanceProfile[size];
        }
    };

    public final String value;

    public ConformanceProfile(String value) {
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
        return other instanceof ConformanceProfile && this.value.equals(((ConformanceProfile) other).value);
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
