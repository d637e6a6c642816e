/*
 * Parcelable wrapper for one access-mode string; CREATOR rebuilds each instance from a single
 * parcel string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An accessibility access mode of a publication (schema.org accessMode), e.g. "textual". */
public final class AccessMode extends ParcelableStringValue {
    public static final Parcelable.Creator<AccessMode> CREATOR = new Parcelable.Creator<AccessMode>() {
        @Override
        public AccessMode createFromParcel(Parcel source) {
            // Reads exactly one string, so the value must have been written as one string for the
            // round trip to line up.
            return new AccessMode(source.readString());
        }

        @Override
        public AccessMode[] newArray(int size) {
            return new AccessMode[size];
        }
    };

    public AccessMode(String value) {
        super(value);
    }
}
