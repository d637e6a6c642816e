package unnamed;

/** The TDM (text and data mining) rights of a publication: the reservation and an optional policy URL. */
public final class Tdm {
    public final TdmReservation reservation;
    public final AbsoluteUrl policy;

    public Tdm(TdmReservation reservation, AbsoluteUrl policy) {
        this.reservation = reservation;
        this.policy = policy;
    }
}
