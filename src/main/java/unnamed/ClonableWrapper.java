package unnamed;

public final class ClonableWrapper extends gz1 implements yg3 {
    public ClonableWrapper(pz1 message) {
        super(message);
    }

    @Override
    public final pz1 a() {
        return super.j;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
