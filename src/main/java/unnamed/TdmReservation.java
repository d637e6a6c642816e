package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The TDM (text and data mining) reservation of a publication: "all" or "none". */
public final class TdmReservation implements Parcelable {
    public static final Parcelable.Creator<TdmReservation> CREATOR = new Parcelable.Creator<TdmReservation>() {
        @Override
        public TdmReservation createFromParcel(Parcel source) {
            return new TdmReservation(source.readString());
        }

        @Override
        public TdmReservation[] newArray(int size) {
            return new TdmReservation[size];
        }
    };

    public final String value;

    public TdmReservation(String value) {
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
        return other instanceof TdmReservation && this.value.equals(((TdmReservation) other).value);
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
