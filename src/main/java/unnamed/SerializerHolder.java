package unnamed;

public final class SerializerHolder {
    /**
     * Returns the same shared FunctionCallSerializer.INSTANCE on every call.
     */
    public final vp2 serializer() {
        return FunctionCallSerializer.INSTANCE;
    }
}
