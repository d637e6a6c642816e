/*
 * Holds a tag's name, namespace, public id and a flag bit set. The query methods test the masks 2,
 * 16, 128 and 256, and setFlag adds bit 1 on every call.
 */
package unnamed;

import java.util.Objects;

public final class ParserTag implements Cloneable {
    public String tagName;
    public int flags;
    public final String nameSpace;
    public final String publicId;

    public ParserTag(String tagName, String nameSpace, String publicId) {
        this.tagName = tagName;
        this.flags = 0;
        this.nameSpace = nameSpace;
        this.publicId = publicId;
    }

    @Override
    public ParserTag clone() {
        try {
            // Object.clone copies the fields, so the copy's flags and tagName can change without
            // touching the original.
            return (ParserTag) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    public boolean isSelfClosing() {
        return hasFlag(2);
    }

    public boolean isRawOrVoid() {
        return (flags & 16) != 0 || isSelfClosing();
    }

    /**
     * 128 is tested before 256: flags of 384 give Rcdata, and flags with neither bit give null.
     */
    public c26 getContentModel() {
        return hasFlag(128)
                ? c26.Rcdata
                : hasFlag(256)
                ? c26.Rawtext
                : null;
    }

    /**
     * setFlag(128) on flags of 0 yields 129.
     */
    public void setFlag(int flag) { this.flags |= flag | 1; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParserTag)) return false;
        ParserTag other = (ParserTag) obj;
        return Objects.equals(this.tagName, other.tagName) &&
                Objects.equals(this.publicId, other.publicId) &&
                Objects.equals(this.nameSpace, other.nameSpace) &&
                this.flags == other.flags;
    }

    @Override
    public int hashCode() { return Objects.hash(tagName, publicId); }

    @Override
    public String toString() { return tagName; }
}
