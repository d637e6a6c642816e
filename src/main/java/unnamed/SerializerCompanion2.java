package unnamed;

public final class SerializerCompanion2 {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final vp2 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
