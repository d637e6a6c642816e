package unnamed;

/** A decode that ran out of memory, as an error value (the decode's other failures are DecodeException). */
public final class OutOfMemoryWrapper extends ExceptionBase {
    public OutOfMemoryWrapper(OutOfMemoryError e) {
        super("Not enough memory to decode the content.", new ThrowableInfo(e));
    }
}
