package unnamed;

import android.net.Uri;

/** Wraps an android Uri in the UriWrapper subclass that fits it. */
public final class UriWrappers {
    private UriWrappers() {
    }

    /**
     * An absolute Uri gives an AbsoluteUrl, or null when it is opaque (for example "mailto:a@b");
     * any other Uri gives a RelativeUri.
     */
    public static UriWrapper from(Uri uri) {
        if (uri.isAbsolute()) {
            return uri.isHierarchical() ? new AbsoluteUrl(uri) : null;
        }
        return new RelativeUri(uri);
    }
}
