package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An accessibility access mode of a publication (schema.org accessMode), e.g. "textual". */
public final class AccessMode implements Parcelable {
    public static final Parcelable.Creator<AccessMode> CREATOR = new Parcelable.Creator<AccessMode>() {
        @Override
        public AccessMode createFromParcel(Parcel source) {
            return new AccessMode(source.readString());
        }

        @Override
        public AccessMode[] newArray(int size) {
            return new AccessMode[size];
        }
    };

    public final String value;

    public AccessMode(String value) {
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
        return other instanceof AccessMode && this.value.equals(((AccessMode) other).value);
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
