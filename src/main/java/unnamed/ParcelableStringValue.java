package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A StringValue that parcels as its string; each subclass keeps the CREATOR that reads it back. */
public abstract class ParcelableStringValue extends StringValue implements Parcelable {
    protected ParcelableStringValue(String value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }
}
