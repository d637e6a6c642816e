package unnamed;

/**
 * A primary access mode of a publication (schema.org accessModeSufficient): the sense a reader
 * needs to take in its content. Metadata names a mode by its lower-case value.
 */
public enum PrimaryAccessMode {
    AUDITORY("auditory"),
    TACTILE("tactile"),
    TEXTUAL("textual"),
    VISUAL("visual");

    public final String value;

    /** The constants keyed by value ("textual" gives TEXTUAL). */
    public static final ValueLookup Companion = new ValueLookup(values(), mode -> ((PrimaryAccessMode) mode).value);

    PrimaryAccessMode(String value) {
        this.value = value;
    }
}
