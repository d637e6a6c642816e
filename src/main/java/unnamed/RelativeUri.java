package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The EPUB toolkit's relative URL: a UriWrapper over a Uri with no scheme. UriWrapper.resolve2
 * resolves it against an absolute one.
 */
public final class RelativeUri extends UriWrapper {
    public static final Parcelable.Creator<RelativeUri> CREATOR = new Parcelable.Creator<RelativeUri>() {
        @Override
        public RelativeUri createFromParcel(Parcel source) {
            return new RelativeUri((Uri) source.readParcelable(RelativeUri.class.getClassLoader()));
        }

        @Override
        public RelativeUri[] newArray(int size) {
            return new RelativeUri[size];
        }
    };

    public final Uri uri;

    public RelativeUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }
}
