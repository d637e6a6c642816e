package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * The EPUB toolkit's absolute URL: a UriWrapper over an absolute, hierarchical Uri. The
 * constructor does not check that; callers do (UriWrappers.from, FontResolver).
 */
public final class AbsoluteUrl extends UriWrapper {
    public static final Parcelable.Creator<AbsoluteUrl> CREATOR = new Parcelable.Creator<AbsoluteUrl>() {
        @Override
        public AbsoluteUrl createFromParcel(Parcel source) {
            return new AbsoluteUrl((Uri) source.readParcelable(AbsoluteUrl.class.getClassLoader()));
        }

        @Override
        public AbsoluteUrl[] newArray(int size) {
            return new AbsoluteUrl[size];
        }
    };

    /** True when the text starts with a URI scheme (RFC 3986: a letter, then letters, digits, "+", "-" or ".", then ":"). */
    public static boolean isAbsoluteUrl(String text) {
        return text.matches("(?s)[A-Za-z][A-Za-z0-9+.-]*:.*");
    }

    public final Uri uri;

    public AbsoluteUrl(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    /** The scheme in lower case; normalize() writes it back into the URI. */
    public final String schemeName() {
        return this.uri.getScheme().toLowerCase(Locale.ROOT);
    }
}
