package unnamed;

/** The direction a publication is read in. Metadata names it by its lower-case value. */
public enum ReadingProgression {
    LTR("ltr"),
    RTL("rtl");

    public final String value;

    /** The constants keyed by value ("rtl" gives RTL). */
    public static final ValueLookup Companion = new ValueLookup(values(), progression -> ((ReadingProgression) progression).value);

    ReadingProgression(String value) {
        this.value = value;
    }
}
