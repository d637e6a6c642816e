/*
 * Parcelable wrapper for one accessibility-hazard string; CREATOR turns a parcel back into an
 * instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An accessibility hazard of a publication (schema.org accessibilityHazard), e.g. "flashing". */
public final class AccessibilityHazard extends ParcelableStringValue {
    public static final Parcelable.Creator<AccessibilityHazard> CREATOR = new Parcelable.Creator<AccessibilityHazard>() {
        @Override
        public AccessibilityHazard createFromParcel(Parcel source) {
            // One readString call per instance, so the value must sit at the parcel's current read
            // position.
            return new AccessibilityHazard(source.readString());
        }

        @Override
        public AccessibilityHazard[] newArray(int size) {
            return new AccessibilityHazard[size];
        }
    };

    public AccessibilityHazard(String value) {
        super(value);
    }
}
