/*
 * Parcelable wrapper for one accessibility-feature string, rebuilt from a parcel by CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An accessibility feature of a publication (schema.org accessibilityFeature), e.g. "alternativeText". */
public final class AccessibilityFeature extends ParcelableStringValue {
    public static final Parcelable.Creator<AccessibilityFeature> CREATOR = new Parcelable.Creator<AccessibilityFeature>() {
        @Override
        public AccessibilityFeature createFromParcel(Parcel source) {
            // Reads one string and hands it unchanged to the constructor, so the parcel must hold
            // that string at its current read position.
            return new AccessibilityFeature(source.readString());
        }

        @Override
        public AccessibilityFeature[] newArray(int size) {
            // Elements start as null and are filled by the caller.
            return new AccessibilityFeature[size];
        }
    };

    public AccessibilityFeature(String value) {
        super(value);
    }
}
