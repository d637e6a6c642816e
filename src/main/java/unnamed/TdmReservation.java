package unnamed;

/** The TDM (text and data mining) reservation of a publication: "all" or "none". */
public final class TdmReservation extends StringValue {
    public TdmReservation(String value) {
        super(value);
    }
}
