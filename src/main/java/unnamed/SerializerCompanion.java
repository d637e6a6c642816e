package unnamed;

public final class SerializerCompanion {

    /**
     * Always returns the same static je0.a reference.
     */
    public final vp2 serializer() {
        return je0.a;
    }
}
