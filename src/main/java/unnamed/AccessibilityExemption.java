/*
 * Parcelable wrapper for one exemption string; CREATOR rebuilds instances from a single parcel
 * string and sizes typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An accessibility exemption claimed by a publication (EPUB a11y exemption), e.g. "eaa-microenterprise". */
public final class AccessibilityExemption extends ParcelableStringValue {
    public static final Parcelable.Creator<AccessibilityExemption> CREATOR = new Parcelable.Creator<AccessibilityExemption>() {
        @Override
        public AccessibilityExemption createFromParcel(Parcel source) {
            // readString can yield null, and that null goes straight to the constructor unchanged.
            return new AccessibilityExemption(source.readString());
        }

        @Override
        public AccessibilityExemption[] newArray(int size) {
            return new AccessibilityExemption[size];
        }
    };

    public AccessibilityExemption(String value) {
        super(value);
    }
}
