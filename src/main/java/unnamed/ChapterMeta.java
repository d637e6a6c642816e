/*
 * Immutable record of one chapter's position, title and character count, compared, hashed and
 * printed using all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterMeta {
    public final int charCount;
    public final int index;
    public final String title;

    public ChapterMeta(int index, String title, int charCount) {
        // A null title fails here with a NullPointerException, before any field is assigned.
        title.getClass();
        this.index = index;
        this.title = title;
        this.charCount = charCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterMeta)) {
            return false;
        }
        ChapterMeta chapterMeta = (ChapterMeta) obj;
        if (this.index != chapterMeta.index || !Intrinsics.areEqual(this.title, chapterMeta.title) || this.charCount != chapterMeta.charCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with index times 31, folds in the title through
        // PlatformUtils.hashCombineString, and then adds the charCount hash, so all three fields
        // contribute.
        int partial = PlatformUtils.hashCombineString(Integer.hashCode(this.index) * 31, this.title, 31);
        return Integer.hashCode(this.charCount) + partial;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChapterMeta(index=");
        sb.append(this.index);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", charCount=");
        // StringFormat.finish receives the builder, the count and the closing parenthesis to
        // complete the text.
        return StringFormat.finish(sb, this.charCount, ")");
    }
}
