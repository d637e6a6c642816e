/*
 * Holds an invisible flag and a list that the constructor always sets to EmptyList. equals,
 * hashCode and toString each use both fields.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.List;

public final class PreReleaseInfo {
    public final boolean invisible;
    public final List poisoningFeatures;

    public PreReleaseInfo(boolean invisible) {
        this.invisible = invisible;
        this.poisoningFeatures = EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreReleaseInfo) {
                PreReleaseInfo it = (PreReleaseInfo) other;
                return this.invisible == it.invisible && this.poisoningFeatures.equals(it.poisoningFeatures);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For invisible true, this is 1231 * 31 plus the list's hash.
        return Boolean.hashCode(this.invisible) * 31 + this.poisoningFeatures.hashCode();
    }

    @Override
    public final String toString() {
        return "PreReleaseInfo(isInvisible=" + this.invisible + ", poisoningFeatures=" + this.poisoningFeatures + ")";
    }
}
