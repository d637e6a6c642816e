package unnamed;

/** The enum column converters of the Room DAOs: a stored constant name back to its enum. */
public final class EntityConverters {
    private EntityConverters() {
    }

    public static BookSourceType toBookSourceType(String value) {
        return BookSourceType.valueOf(value);
    }

    public static ApiAdapter toApiAdapter(String value) {
        return ApiAdapter.valueOf(value);
    }
}
