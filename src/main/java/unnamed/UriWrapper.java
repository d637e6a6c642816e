package unnamed;

import kotlin.io.FilePathComponents;
import kotlin.io.FilesKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;

public abstract class UriWrapper implements Parcelable {
    public abstract Uri getUri();

    /** Each kind parcels its Uri alone; its CREATOR reads it back into the same kind. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.getUri(), flags);
    }

    /**
     * Returns null when the URI has no path or StringsKt.isBlank finds it blank. Callers can then treat "no
     * usable path" as a single case.
     */
    public final String getPath2() {
        String path = this.getUri().getPath();
        if (path != null && !StringsKt.isBlank(path)) {
            return path;
        }
        return null;
    }

    public final String getFileName() {
        String path = this.getPath2();
        // A path ending in "/" gives no file name, even when the URI has a last segment.
        return path != null && StringsKt.endsWith(path, "/", false) ? null : this.getUri().getLastPathSegment();
    }

    /**
     * Only the path is rewritten. An AbsoluteUrl also gets its own scheme back. Other URI parts pass
     * through buildUpon unchanged.
     */
    public UriWrapper normalize() {
        Uri.Builder uriBuilder = this.getUri().buildUpon();
        String path2 = this.getPath2();
        if (path2 != null) {
            FilePathComponents components = FilesKt.toComponents(new File(path2));
            File root = components.getRoot();
            // Segments are normalized apart from the root and joined with the platform separator.
            // The root can be lost in this step and is re-attached below.
            ArrayList segments = FileUtilsKt.normalize(components.getSegments());
            String separator = File.separator;
            String joined = CollectionsKt.joinToString(segments, separator, "", "", -1, "...", null);
            File normalizedFile = new File(joined);
            String normalizedPath = normalizedFile.getPath();
            File resolvedFile;
            // If the joined path already carries a root, it is used as is. Otherwise the original
            // root is put in front.
            if (FileUtilsKt.rootLength(normalizedPath) > 0) {
                resolvedFile = normalizedFile;
            } else {
                String rootPath = root.toString();
                if (rootPath.length() != 0) {
                    char separatorChar = File.separatorChar;
                    // The separator is inserted only in this branch. In the else branches root and
                    // path are joined directly.
                    if (!StringsKt.endsWith(rootPath, separatorChar, false)) {
                        resolvedFile = new File(new StringBuilder(rootPath).append(separatorChar).append(normalizedFile).toString());
                    } else {
                        resolvedFile = new File(rootPath + normalizedFile);
                    }
                } else {
                    resolvedFile = new File(rootPath + normalizedFile);
                }
            }

            String resolvedPath = resolvedFile.getPath();
            // keep a trailing slash if the original path had one
            uriBuilder.path(StringsKt.endsWith(path2, "/", false) ? StringFormat.concat(resolvedPath, "/") : resolvedPath);
        }

        // The scheme is set from the AbsoluteUrl itself, replacing whatever scheme the built URI
        // carried.
        if (this instanceof AbsoluteUrl) {
            uriBuilder.scheme(((AbsoluteUrl) this).schemeName());
        }

        Uri uri = uriBuilder.build();
        return UriWrappers.from(uri);
    }

    public UriWrapper withoutFragment() {
        String currentFragment = getUri().getFragment();
        if (currentFragment == null || StringsKt.isBlank(currentFragment)) {currentFragment = null;}

        // With no fragment, or one StringsKt.isBlank finds blank, the same instance comes back and nothing is
        // rebuilt.
        if (currentFragment == null) {
            return this;
        }
        Uri uri = this.getUri().buildUpon().fragment(null).build();
        UriWrapper wrapper = UriWrappers.from(uri);
        if (wrapper != null) {
            return wrapper;
        }
        // Reached only when UriWrappers.from returns null for the rebuilt URI.
        throw new IllegalStateException("Required value was null.");
    }

    public UriWrapper withoutQuery() {
        // No query means this instance is returned unchanged. An empty query is not null, so it is
        // still cleared.
        if (getUri().getQuery() == null) {
            return this;
        }

        Uri uri = this.getUri().buildUpon().clearQuery().build();
        UriWrapper wrapper = UriWrappers.from(uri);
        if (wrapper != null) {
            return wrapper;
        }
        throw new IllegalStateException("Required value was null.");
    }

    public UriWrapper resolve2(UriWrapper uri) {
        try {
            // An AbsoluteUrl is returned as given, without resolving it against this URI.
            if (uri instanceof AbsoluteUrl) {
                return uri;
            }
            if (uri instanceof RelativeUri) {
                // Resolution goes through java.net.URI, so a malformed string throws
                // URISyntaxException. That exception is passed on unchecked by sneakyThrow.
                URI resolved = (new URI(this.toString())).resolve(new URI(uri.toString()));
                Uri parsed = Uri.parse(resolved.toString());
                String scheme = parsed.getScheme();
                String lowerScheme;
                if (scheme != null) {
                    lowerScheme = scheme.toLowerCase(Locale.ROOT);
                } else {
                    lowerScheme = null;
                }

                // file URIs without an authority get an empty one
                if (Intrinsics.areEqual(lowerScheme, "file") && parsed.getAuthority() == null) {
                    parsed = parsed.buildUpon().authority("").build();
                }

                UriWrapper result = UriWrappers.from(parsed);
                if (result != null) {
                    return result;
                }
                throw new IllegalStateException("Required value was null.");
            }
            // Any type other than AbsoluteUrl or RelativeUri ends here.
            throw new kotlin.NoWhenBranchMatchedException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class otherClass;
            if (other != null) {
                otherClass = other.getClass();
            } else {
                otherClass = null;
            }

            // Classes must match exactly, so two different subclasses wrapping the same URI are
            // never equal.
            if (this.getClass().equals(otherClass)) {
                if (Intrinsics.areEqual(this.getUri().toString(), ((UriWrapper) other).getUri().toString())) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.getUri().toString().hashCode();
    }

    @Override
    public final String toString() {
        String uri = this.getUri().toString();
        return uri;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it or declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
