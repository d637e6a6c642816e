package unnamed;

public final class EnumStateException extends av4 {
    public final Enum enumValue;

    /**
     * Passes source on to av4 and keeps enumValue alongside it.
     */
    public EnumStateException(yo3 source, Enum enumValue) {
        super(source);
        this.enumValue = enumValue;
    }
}
