/*
 * Bundles the settings a coil3 image request passes to later loading steps into one immutable
 * value, with field-by-field equality, hashing and a readable string form. The constructor stores
 * each argument as given. equals, hashCode and toString all read the same ten fields in the same
 * order, so a new field must be added to all three to keep equal objects hashing alike.
 */
package unnamed;

import okio.FileSystem;

import coil3.Extras;
import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.Size;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class Options {

    public final Context context;
    public final Size size;
    public final Scale scale;
    public final Precision precision;
    /**
     * Key for the disk cache; may be null, which both equals and hashCode accept.
     */
    public final String diskCacheKey;
    public final FileSystem fileSystem;
    public final coil3.request.CachePolicy memoryCachePolicy;
    public final coil3.request.CachePolicy diskCachePolicy;
    public final coil3.request.CachePolicy networkCachePolicy;
    public final Extras extras;

    public Options(Context context, Size size, Scale scale, Precision precision, String diskCacheKey, FileSystem fileSystem, coil3.request.CachePolicy memoryCachePolicy, coil3.request.CachePolicy diskCachePolicy, coil3.request.CachePolicy networkCachePolicy, Extras extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    /**
     * Enum-typed fields (scale, precision and the three cache policies) are compared by identity;
     * the rest go through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Options)) return false;

        Options options = (Options) other;
        if (!Intrinsics.areEqual(context, options.context)) return false;
        if (!Intrinsics.areEqual(size, options.size)) return false;
        if (scale != options.scale) return false;
        if (precision != options.precision) return false;
        if (!Intrinsics.areEqual(diskCacheKey, options.diskCacheKey)) return false;
        if (!Intrinsics.areEqual(fileSystem, options.fileSystem)) return false;
        if (memoryCachePolicy != options.memoryCachePolicy) return false;
        if (diskCachePolicy != options.diskCachePolicy) return false;
        if (networkCachePolicy != options.networkCachePolicy) return false;
        if (!Intrinsics.areEqual(extras, options.extras)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: if context hashes to 1 and size to 2, result goes 1 then
        // 31*1+2 = 33, and each later field repeats the step, wrapping silently on int overflow.
        int result = context.hashCode();
        result = 31 * result + size.hashCode();
        result = 31 * result + scale.hashCode();
        result = 31 * result + precision.hashCode();
        // A null diskCacheKey adds 0; it is the only field hashed null-safely here.
        result = 31 * result + (diskCacheKey == null ? 0 : diskCacheKey.hashCode());
        result = 31 * result + fileSystem.hashCode();
        result = 31 * result + memoryCachePolicy.hashCode();
        result = 31 * result + diskCachePolicy.hashCode();
        result = 31 * result + networkCachePolicy.hashCode();
        // Extras are hashed through their map view rather than the Extras object itself.
        result = 31 * result + extras.asMap().hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Data-class style output such as Options(context=..., size=..., ...), printing each field
        // with its own toString.
        return "Options(context=" + context + ", size=" + size + ", scale=" + scale + ", " +
                "precision=" + precision + ", diskCacheKey=" + diskCacheKey + ", " +
                "fileSystem=" + fileSystem + ", memoryCachePolicy=" + memoryCachePolicy + ", " +
                "diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" + networkCachePolicy + ", " +
                "extras=" + extras + ')';
    }
}
