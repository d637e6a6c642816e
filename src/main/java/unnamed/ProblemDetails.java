/*
 * Parcelable value carrying a title, type, numeric status, detail and instance. equals compares
 * all five with null-tolerant checks, hashCode chains them with factor 31, and writeToParcel
 * writes them in declaration order, giving status a presence flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProblemDetails implements Parcelable {
    public static final Parcelable.Creator<ProblemDetails> CREATOR = new CreatorFactory(27);

    public final String title;
    public final String type;
    public final Integer status;
    public final String detail;
    public final String instance;

    public ProblemDetails(final String title, final String type, final Integer status, final String detail, final String instance) {
        this.title = title;
        this.type = type;
        this.status = status;
        this.detail = detail;
        this.instance = instance;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProblemDetails)) {
            return false;
        }
        final ProblemDetails details = (ProblemDetails) other;
        if (!Intrinsics.areEqual(this.title, details.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, details.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, details.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, details.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instance, details.instance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly, so it must be non-null here, while the other four fields
        // hash as 0 when null; each step multiplies by 31 before the next field is added.
        int result = this.title.hashCode() * 31;
        final String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        final Integer status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        final String detail = this.detail;
        result = (result + (detail == null ? 0 : detail.hashCode())) * 31;
        final String instance = this.instance;
        return result + (instance != null ? instance.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringFormat.join("ProblemDetails(title=", this.title, ", type=", this.type, ", status=");
        sb.append(this.status);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", instance=");
        return StringFormat.appendAndBuild(sb, this.instance, ")");
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        dest.writeString(this.type);
        Integer status = this.status;
        // A null status writes the single int 0 and nothing else, while a present one writes 1 and
        // then its value; so status 404 adds ints 1 and 404, null adds just 0, and that 0 doubles
        // as the absence flag.
        if (status == null) {
            status = 0;
        } else {
            dest.writeInt(1);
        }

        dest.writeInt(status);
        dest.writeString(this.detail);
        dest.writeString(this.instance);
    }
}
