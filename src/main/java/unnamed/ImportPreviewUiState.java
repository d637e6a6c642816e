/*
 * Immutable UI state for an import preview: the parsed preview, the editable title, author and
 * custom regex, a working flag with optional progress text and fraction, and an optional error.
 * Changes go through the static copy, which builds a new instance. equals and hashCode treat
 * preview, the progress fields and errorMessage as nullable, but dereference title, author and
 * customRegex directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImportPreviewUiState {
    public final ImportPreview preview;
    public final String title;
    public final String author;
    public final String customRegex;
    public final boolean isWorking;
    public final String progressMessage;
    public final Float progressFraction;
    public final String errorMessage;

    public ImportPreviewUiState(ImportPreview preview, String str, String str2, String str3, boolean z, String str4, Float f2, String str5) {
        this.preview = preview;
        this.title = str;
        this.author = str2;
        this.customRegex = str3;
        this.isWorking = z;
        this.progressMessage = str4;
        this.progressFraction = f2;
        this.errorMessage = str5;
    }

    public static ImportPreviewUiState copy(ImportPreviewUiState importPreviewUiState, ImportPreview preview, String str, String str2, String str3, boolean z, String str4, Float f2, String str5, int i) {
        // A set bit in i keeps the current field and a clear bit takes the argument, from bit 1
        // for preview up to bit 128 for errorMessage; e.g. i = 254 replaces only preview, and i =
        // 239 replaces only isWorking.
        ImportPreview preview2 = (i & 1) != 0 ? importPreviewUiState.preview : preview;
        String str10 = (i & 2) != 0 ? importPreviewUiState.title : str;
        String str11 = (i & 4) != 0 ? importPreviewUiState.author : str2;
        String str12 = (i & 8) != 0 ? importPreviewUiState.customRegex : str3;
        boolean z3 = (i & 16) != 0 ? importPreviewUiState.isWorking : z;
        String str13 = (i & 32) != 0 ? importPreviewUiState.progressMessage : str4;
        Float f4 = (i & 64) != 0 ? importPreviewUiState.progressFraction : f2;
        String str14 = (i & 128) != 0 ? importPreviewUiState.errorMessage : str5;
        // A null source state or a null resulting title throws NullPointerException here; the
        // other fields pass through unchecked.
        importPreviewUiState.getClass();
        str10.getClass();
        return new ImportPreviewUiState(preview2, str10, str11, str12, z3, str13, f4, str14);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportPreviewUiState)) {
            return false;
        }
        ImportPreviewUiState importPreviewUiState = (ImportPreviewUiState) obj;
        if (!Intrinsics.areEqual(this.preview, importPreviewUiState.preview)) {
            return false;
        }
        // String.equals is called on this instance's title, author and customRegex, so equals
        // throws if any of them is null; the remaining fields compare null-safely.
        if (!this.title.equals(importPreviewUiState.title)) {
            return false;
        }
        if (!this.author.equals(importPreviewUiState.author)) {
            return false;
        }
        if (!this.customRegex.equals(importPreviewUiState.customRegex)) {
            return false;
        }
        if (this.isWorking != importPreviewUiState.isWorking) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressMessage, importPreviewUiState.progressMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressFraction, importPreviewUiState.progressFraction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, importPreviewUiState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        ImportPreview preview = this.preview;
        if (preview == null) {
            i = 0;
        } else {
            i = preview.hashCode();
        }
        // Combines the fields in the same order equals compares them, multiplying by 31 at each
        // step; each nullable field adds 0 when null.
        int hashCombine = PlatformUtils.hashCombineString(PlatformUtils.hashCombineString(PlatformUtils.hashCombineString(i * 31, this.title, 31), this.author, 31), this.customRegex, 31);
        int hashCombine2 = PlatformUtils.hashCombineBoolean(hashCombine, 31, this.isWorking);
        String str = this.progressMessage;
        if (str == null) {
            hashCombine = 0;
        } else {
            hashCombine = str.hashCode();
        }
        int i2 = (hashCombine2 + hashCombine) * 31;
        Float f2 = this.progressFraction;
        if (f2 == null) {
            i = 0;
        } else {
            i = f2.hashCode();
        }
        int i3 = (i2 + i) * 31;
        String str2 = this.errorMessage;
        if (str2 == null) {
            hashCombine = 0;
        } else {
            hashCombine = str2.hashCode();
        }
        return i3 + hashCombine;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImportPreviewUiState(preview=");
        sb.append(this.preview);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", author=");
        // Output reads like ImportPreviewUiState(preview=..., title=..., ...), with one name=value
        // pair per field in declaration order.
        PlatformUtils.appendAll(sb, this.author, ", customRegex=", this.customRegex, ", isWorking=");
        sb.append(this.isWorking);
        sb.append(", progressMessage=");
        sb.append(this.progressMessage);
        sb.append(", progressFraction=");
        sb.append(this.progressFraction);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");
        return sb.toString();
    }
}
