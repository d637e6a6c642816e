package unnamed;

/** How a publication is laid out. Metadata names it by its value. */
public enum PublicationLayout {
    FIXED("fixed"),
    REFLOWABLE("reflowable"),
    SCROLLED("scrolled");

    public final String value;

    /** The constants keyed by value ("fixed" gives FIXED). */
    public static final ValueLookup LOOKUP = new ValueLookup(values(), layout -> ((PublicationLayout) layout).value);

    PublicationLayout(String value) {
        this.value = value;
    }
}
