/*
 * A value type that compares and hashes by both strings.
 */
package unnamed;

// Package name and display label of a TTS engine.
public final class TtsEngineInfo {
    public final String packageName;
    public final String label;

    public TtsEngineInfo(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TtsEngineInfo)) return false;
        TtsEngineInfo other = (TtsEngineInfo) o;
        // Both fields are dereferenced, so a null packageName or label throws NullPointerException
        // here and in hashCode.
        return packageName.equals(other.packageName) && label.equals(other.label);
    }

    @Override
    public final int hashCode() {
        // Example: hashes 1 and 2 give 31 × 1 + 2 = 33; overflow wraps.
        return 31 * packageName.hashCode() + label.hashCode();
    }

    @Override
    public final String toString() {
        return "SystemTtsEngineInfo(packageName=" + packageName + ", label=" + label + ")";
    }
}
